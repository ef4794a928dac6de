/*
 * Ends the splash screen when its feed ad is clicked, by cancelling and dropping the activity's
 * splash timer and then finishing the activity; show and creative-click events are ignored.
 */
package com.drararel.app;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

class SplashFeedAdInteractionListener implements TTNativeAd.AdInteractionListener {
    final SplashActivity activity;

    SplashFeedAdInteractionListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        // The timer is cancelled before finish so it cannot act on the closing activity. The null
        // check makes a repeated click harmless.
        if (this.activity.splashTimer != null) {
            this.activity.splashTimer.cancel();
            this.activity.splashTimer = null;
        }
        this.activity.finish();
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
    }
}
