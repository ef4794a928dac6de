/*
 * Shows one freshly loaded feed ad in caller-supplied views. On a non-empty result it takes the
 * first ad, makes the container visible and passes the ad to FeedAdHelper.showAd with position -1.
 * Until then the container's visibility is left unchanged, and a failed or empty load leaves it
 * that way.
 */
package com.drararel.app.adutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

class VisibleFeedAdListener implements TTAdNative.FeedAdListener {
    final FeedAdHelper helper;
    final View view;
    final ImageView imageView;
    final TextView textView;
    final String codeId;

    VisibleFeedAdListener(FeedAdHelper helper, View view, ImageView imageView, TextView textView, String codeId) {

        this.helper = helper;
        this.view = view;
        this.imageView = imageView;
        this.textView = textView;
        this.codeId = codeId;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTFeedAd ad = ads.get(0);

        view.setVisibility(View.VISIBLE);
        helper.showAd(ad, view, imageView,textView, codeId, -1);

    }
}
