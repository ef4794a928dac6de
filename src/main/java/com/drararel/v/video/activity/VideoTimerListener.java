package com.drararel.v.video.activity;

import com.drararel.app.util.TimerListener;

class VideoTimerListener implements TimerListener {

    final VideoDetailActivity activity;

    VideoTimerListener( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onTick() {
        this.activity.runOnUiThread(new ProgressUpdateRunnable(this));
    }

    public void onFinish() {
        if (this.activity.videoName != null && !"".equals(this.activity.videoName)) {
            this.activity.loadVideo(this.activity.videoPath, this.activity.videoName);
        }
    }
}
