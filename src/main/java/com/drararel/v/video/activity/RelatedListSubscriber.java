/*
 * Rx subscriber that fills VideoDetailActivity's videos list from a response and then refreshes
 * its detailAdapter.
 */
package com.drararel.v.video.activity;

import android.util.Log;

import com.drararel.v.net.bean.video_main.VideoList;

import rx.Subscriber;

/**
 * 相关视频列表
 */
class RelatedListSubscriber extends Subscriber<VideoList> {

    final VideoDetailActivity activity;

    RelatedListSubscriber(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onNext(VideoList videoList) {
        // Only a non-null response with code 0 and a data list replaces the rows; any other reply
        // leaves the current list on screen.
        if (videoList != null && videoList.code == 0 && videoList.data != null) {
            activity.videos.clear();
            activity.videos.addAll(videoList.data);
            activity.detailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, so the list keeps its previous content.
        if (e != null && e.getMessage() != null) {
            Log.d("RelatedList", e.getMessage());
        }
    }

    @Override
    public void onCompleted() {
    }
}
