/*
 * RxJava subscriber whose onNext casts each item to BaseBean and hands it to handleBean.
 * handleBean, onError and onCompleted have empty bodies, so no result changes the activity.
 */
package com.drararel.v.video.activity;

import com.drararel.v.net.bean.BaseBean;

import rx.Subscriber;

class FavoriteSubscriber extends Subscriber {

    final VideoDetailActivity activity;

    FavoriteSubscriber( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onNext(Object t ) {
        // An item that is not a BaseBean throws ClassCastException here.
        handleBean( ( BaseBean ) t);
    }

    public void onError(Throwable th) {
    }

    public void onCompleted() {
    }

    public void handleBean(BaseBean baseBean) {
    }
}
