/*
 * Turns the reply to a report request into a toast. Each item sets a failure flag, and completion
 * shows a success or failure toast based on that flag. A stream error shows the failure toast
 * directly.
 */
package com.drararel.v.video.activity;

import com.drararel.v.net.bean.BaseBean;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class ReportSubscriber extends Subscriber {

    final VideoDetailActivity activity;
    boolean failed; // 服务器没收下举报（如未登录）

    ReportSubscriber( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onNext(Object t ) {
        handleBean( ( BaseBean ) t);
    }

    public void handleBean(BaseBean baseBean) {
        // A null bean or any nonzero code counts as failure, and each item overwrites the flag, so
        // the last item decides.
        failed = baseBean == null || baseBean.code != 0;
    }

    public void onError(Throwable th) {
        AppUtils.showToast(this.activity, "举报失败，请稍后重试");
    }

    public void onCompleted() {
        // If the stream completes with no item, failed keeps its default false and the success
        // toast is shown.
        AppUtils.showToast(this.activity, failed ? "举报失败，请稍后重试" : "举报成功");
    }
}
