/*
 * Handles the charge reply for a VideoDetailActivity. A code of 0 posts a reward animation
 * runnable to the UI thread; errors are only logged.
 */
package com.drararel.v.video.activity;

import android.util.Log;

import com.drararel.v.net.bean.Jifei;

import rx.Subscriber;

/**
 * video/charge 的结果：计费成功后播放领金币动画
 */
class ChargeSubscriber extends Subscriber<Jifei> {

    final VideoDetailActivity activity;

    ChargeSubscriber(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onNext(Jifei jifei) {
        // The reply may arrive off the main thread, so the animation goes through runOnUiThread. A
        // null reply or a non-zero code shows nothing.
        if (jifei != null && jifei.code == 0) {
            this.activity.runOnUiThread(new RewardAnimationRunnable(this, jifei));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null) {
            Log.d("Jifei", e.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}
