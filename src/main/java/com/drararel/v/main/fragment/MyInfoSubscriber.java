/*
 * Receives the profile response for MyFragment and writes it into the fragment's bound views. Each
 * callback first ends the pull-to-refresh. A null refresh_layout means the views were already
 * unbound, so onNext then drops the response.
 */
package com.drararel.v.main.fragment;

import android.util.Log;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.my.MyInfo;

import rx.Subscriber;

class MyInfoSubscriber extends Subscriber<MyInfo> {

    final MyFragment fragment;

    MyInfoSubscriber(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (fragment.refresh_layout != null) {
            fragment.refresh_layout.finishRefresh();
        }
        if (e != null && e.getMessage() != null) {
            Log.d("MyInfo", e.getMessage());
        }
    }

    @Override
    public void onNext(MyInfo info) {
        if (fragment.refresh_layout == null) {
            return;
        }
        fragment.refresh_layout.finishRefresh();
        // A null body shows a generic failure toast; a non-zero code shows the server's error text
        // instead.
        if (info == null) {
            AppUtils.showToast(fragment.activity, "数据请求失败，请稍后重试");
        } else if (info.code == 0) {
            fragment.username.setText(info.nickname);
            GlideApp.with(fragment.activity).load(info.headimgurl).placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder).into(fragment.avatar);
            // The counts are Strings, so setText treats them as text; an int here would select
            // TextView.setText(int) and be read as a resource id.
            fragment.yue_count.setText(info.coins);
            fragment.today_count.setText(info.today_coins);
            fragment.sum_count.setText(info.total_coins);
            fragment.phoneTV.setText(info.phone);
        } else {
            AppUtils.showToast(fragment.activity, info.error);
        }
    }
}
