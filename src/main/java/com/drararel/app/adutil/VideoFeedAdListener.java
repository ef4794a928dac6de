/*
 * Handles the result of a feed ad request for one video, picks one of the returned ads at random,
 * stores it on the Video with status 0 and passes it to FeedAdHelper.showAd with the views, code
 * id and position captured at construction.
 */
package com.drararel.app.adutil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.v.net.bean.video_main.Video;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;
import java.util.Random;

class VideoFeedAdListener implements TTAdNative.FeedAdListener {
    final FeedAdHelper helper;
    final Video video;
    final View view;
    final ImageView imageView;
    final TextView textView;
    final String codeId;
    final int pos;

    VideoFeedAdListener(FeedAdHelper helper, Video video, View view, ImageView imageView, TextView textView, String codeId, int pos) {

        this.helper = helper;
        this.video = video;
        this.view = view;
        this.imageView = imageView;
        this.textView = textView;
        this.codeId = codeId;
        this.pos = pos;
    }

    @Override
    public void onError(int code, String message) {
        video.status = 1;
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // This guard is required, because Random.nextInt(0) throws IllegalArgumentException on an
        // empty list.
        if (ads == null || ads.isEmpty()) {
            video.status = 1;
            return;
        }
        video.status = 0;
        // The index falls in 0 to size-1; for example, with 3 ads it is 0, 1 or 2.
        TTFeedAd ad = ads.get(new Random().nextInt(ads.size()));
        video.ad = ad;
        helper.showAd(ad, view, imageView, textView, codeId, pos);
    }
}
