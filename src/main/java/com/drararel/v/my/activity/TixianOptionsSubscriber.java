/*
 * Fills TixianActivity from a TiOptions reply: the prompt text, the balance, the exchange-rate
 * line and the option list shown by optionsAdapter. Stream errors and null replies only show
 * toasts, and a non-zero code shows the server's error text.
 */
package com.drararel.v.my.activity;

import android.util.Log;
import android.widget.Toast;

import com.drararel.v.net.bean.my.TiOptions;
import com.drararel.app.util.AppUtils;

import java.util.ArrayList;

import rx.Subscriber;

class TixianOptionsSubscriber  extends Subscriber {

    final TixianActivity activity;

    TixianOptionsSubscriber(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null)
            Log.d("GetTixianInfo", e.getMessage());
        AppUtils.showToast(activity, "数据请求失败，请稍后重试");
    }

    @Override
    public void onNext(Object obj) {
        TiOptions options = (TiOptions) obj;
        handleOptions(options);
    }

    public void handleOptions(TiOptions options) {
        if (options == null) {
            AppUtils.showToast(activity, "数据返回错误，请稍后重试");
        } else {
            if (options.code == 0) {
                activity.infoTV.setText(options.prompt1rmb);

                activity.yuan_tv.setText(options.value);
                // For example, exchangerate 10000 is shown as "(10000金币=1元)", meaning 10000 coins
                // per yuan.
                activity.one_tv.setText("("+ options.exchangerate+"金币=1元)");

                // When a list already exists it is cleared in place and not replaced, so any other
                // holder of that same list object sees the new options.
                if (activity.options == null)
                    activity.options = new ArrayList<>();
                else
                    activity.options.clear();

                activity.options.addAll(options.options);
                activity.optionsAdapter.notifyDataSetChanged();
            } else {
                // A non-zero code leaves the earlier values on screen and only shows the error.
                Toast.makeText(activity, options.error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
