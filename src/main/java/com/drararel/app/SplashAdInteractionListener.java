/*
 * Handles the splash ad's interaction callbacks. Clicks and impressions are only logged. A skip
 * and a finished countdown both call goToMain on the stored SplashAdListener's activity, so either
 * ending leaves the splash screen the same way.
 */
package com.drararel.app;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 穿山甲开屏广告的点击、跳过、倒计时结束回调
 */
class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {
    final SplashAdListener listener;

    SplashAdInteractionListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d("AD_DEMO", "onAdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("AD_DEMO", "onAdShow");
    }

    @Override
    public void onAdSkip() {
        listener.activity.goToMain();
    }

    @Override
    public void onAdTimeOver() {
        listener.activity.goToMain();
    }
}
