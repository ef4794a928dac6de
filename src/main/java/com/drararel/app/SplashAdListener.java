/*
 * Receives splash-ad load results: errors and timeouts send the activity to its main screen, while
 * a loaded ad's view replaces the container contents and gets a click listener.
 */
package com.drararel.app;

import android.support.annotation.MainThread;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdListener implements TTAdNative.SplashAdListener {

    final SplashActivity activity;

    SplashAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        activity.timeoutReached = true;
        activity.goToMain();
    }

    @MainThread
    @Override
    public void onTimeout() {
        activity.timeoutReached = true;
        activity.goToMain();
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        //广告获取成功
        activity.timeoutReached = true;
        // Passing null clears every pending callback and message on that handler, not just one.
        activity.toutiaoHandler.removeCallbacksAndMessages(null);
        // A null ad only returns, leaving the container as it was without any navigation.
        if (ttSplashAd == null) {
            return;
        }

        //创建开屏广告的布局实例
        View view = ttSplashAd.getSplashView();
        // The container is emptied first so that only the newly loaded ad view is shown.
        activity.containerTT.removeAllViews();
        //把开屏广告视图添加到容器中
        activity.containerTT.addView(view);
        //开屏广告点击回调处理
        ttSplashAd.setSplashInteractionListener(new SplashAdInteractionListener(this));
    }
}
