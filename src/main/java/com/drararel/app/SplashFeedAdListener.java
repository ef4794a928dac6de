package com.drararel.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

class SplashFeedAdListener implements TTAdNative.FeedAdListener {
    final View adView;
    final SplashActivity activity;
    final ImageView adImage;
    final ImageView closeImage;
    final ImageView logoImage;
    final TextView titleText;
    final TextView descText;

    SplashFeedAdListener(SplashActivity splashActivity, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ImageView imageView3) {
        this.activity = splashActivity;
        this.adView = view;
        this.adImage = imageView;
        this.logoImage = imageView2;
        this.titleText = textView;
        this.descText = textView2;
        this.closeImage = imageView3;
    }

    @Override
    public void onError(int i, String str) {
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
            this.activity.bindFeedAd(list.get(0), this.adView, this.adImage, this.logoImage, this.titleText, this.descText, this.closeImage);
        }
    }
}
