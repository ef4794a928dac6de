package com.drararel.v.video.activity;

import com.drararel.v.net.bean.BaseBean;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class ReportSubscriber extends Subscriber {

    final VideoDetailActivity activity;

    ReportSubscriber( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onNext(Object t ) {
        handleBean( ( BaseBean ) t);
    }

    public void handleBean(BaseBean baseBean) {
    }

    public void onError(Throwable th) {
    }

    public void onCompleted() {
        AppUtils.showToast(this.activity, "举报成功");
    }
}
