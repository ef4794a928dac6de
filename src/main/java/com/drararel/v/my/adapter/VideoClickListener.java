/*
 * Click handler bound to one video that reports its id to the VideoAdapter's listener, if one is
 * set.
 */
package com.drararel.v.my.adapter;

import android.view.View;

import com.drararel.v.net.bean.video_main.Video;

class VideoClickListener implements View.OnClickListener {

    final VideoAdapter adapter;
    final Video video;

    VideoClickListener(VideoAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }


    @Override
    public void onClick(View v) {
        // With no listener registered, the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onVideoSelected(video.id);
        }
    }
}
