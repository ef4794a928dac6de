/*
 * Handles the result of a feed ad request for one video and records the outcome on that Video:
 * status becomes 1 on error or an empty result and 0 once an ad is attached. The first ad is
 * passed to FeedAdHelper.showAdWithSource with the views, code id, list position and source label
 * captured at construction.
 */
package com.drararel.app.adutil;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.v.net.bean.video_main.Video;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

class DetailFeedAdListener implements TTAdNative.FeedAdListener {
    final FeedAdHelper helper;
    final Video video;
    final View view;
    final ImageView imageView;
    final TextView textView;
    final String codeId;
    final int pos;
    final TextView sourceView;

    DetailFeedAdListener(FeedAdHelper helper, Video video, View view, ImageView imageView, TextView textView, String codeId, int pos, TextView sourceView) {
        this.helper = helper;
        this.video = video;
        this.view = view;
        this.imageView = imageView;
        this.textView = textView;
        this.codeId = codeId;
        this.pos = pos;
        this.sourceView = sourceView;
    }

    @Override
    public void onError(int code, String message) {
        video.status = 1;
        Log.d("toutiao-"," loadAd " + code + message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            video.status = 1;
            return;
        }
        video.status = 0;
        // Only the first ad is used; any further ads in the list are dropped.
        TTFeedAd ad = ads.get(0);
        video.ad = ad;
        helper.showAdWithSource(ad, view, imageView, textView, codeId, pos, sourceView);
    }
}
