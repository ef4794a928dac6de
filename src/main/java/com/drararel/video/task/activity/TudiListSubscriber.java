/*
 * Handles one apprentice-list response for StActivity. A reply with code 0 fills the activity's
 * apprenticeList with a TudiAdapter over its data, and any failure ends in a toast on the
 * activity.
 */
package com.drararel.video.task.activity;

import android.util.Log;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.task.shoutu.TudiList;
import com.drararel.v.task.adapter.TudiAdapter;

import rx.Subscriber;

class TudiListSubscriber extends Subscriber<TudiList> {
    final StActivity activity;

    TudiListSubscriber(StActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message is logged only when present; the toast is shown in every error case.
        if (e != null && e.getMessage() != null) {
            Log.d("GetTudiList", e.getMessage());
        }
        AppUtils.showToast(activity, "数据请求失败，请稍后重试");
    }

    @Override
    public void onNext(TudiList tudiList) {
        if (tudiList == null) {
            AppUtils.showToast(activity, "数据返回错误，请稍后重试");
        } else if (tudiList.code == 0) {
            activity.apprenticeList.setAdapter(new TudiAdapter(activity, tudiList.data));
        } else {
            // Any nonzero code shows the reply's own error text as the toast.
            AppUtils.showToast(activity, tudiList.error);
        }
    }
}
