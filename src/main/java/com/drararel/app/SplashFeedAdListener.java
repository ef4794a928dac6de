/*
 * Routes the result of the splash screen's feed-ad request. An error, a null list or an empty list
 * leaves the splash: it finishes the activity when finishOnLaunch is set, otherwise it jumps to
 * the main screen. A non-empty result hands the first ad and the prepared views to the activity's
 * bindFeedAd, which fills them.
 */
package com.drararel.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * The views are captured at construction because the ad arrives asynchronously and bindFeedAd
 * needs them then.
 */
class SplashFeedAdListener implements TTAdNative.FeedAdListener {
    final View adView;
    final SplashActivity activity;
    final ImageView adImage;
    final ImageView clickButton;
    final ImageView logoImage;
    final TextView titleText;
    final TextView descText;

    SplashFeedAdListener(SplashActivity splashActivity, View adView, ImageView adImage, ImageView logoImage, TextView titleText, TextView descText, ImageView clickButton) {
        this.activity = splashActivity;
        this.adView = adView;
        this.adImage = adImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.descText = descText;
        this.clickButton = clickButton;
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are not used. Failure leaves the splash the same way as an
        // empty result.
        if (this.activity.finishOnLaunch) {
            this.activity.finish();
        } else {
            this.activity.jumpToMain();
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (list == null || list.isEmpty()) {
            if (this.activity.finishOnLaunch) {
                this.activity.finish();
            } else {
                this.activity.jumpToMain();
            }
        } else {
            // Only the first ad is bound; any further ads in the list are ignored.
            this.activity.bindFeedAd(list.get(0), this.adView, this.adImage, this.logoImage, this.titleText, this.descText, this.clickButton);
        }
    }
}
