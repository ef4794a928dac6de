/*
 * Timer callbacks for the coin countdown: each tick posts a progress refresh to the UI thread, and
 * finish requests a charge for the current video.
 */
package com.drararel.v.video.activity;

import com.drararel.app.util.TimerListener;

class VideoTimerListener implements TimerListener {

    final VideoDetailActivity activity;

    VideoTimerListener( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void onTick() {
        // runOnUiThread keeps the view update on the UI thread, whichever thread calls onTick.
        this.activity.runOnUiThread(new ProgressUpdateRunnable(this));
    }

    public void onFinish() {
        // The charge request is sent only for a non-null, non-empty uid.
        if (this.activity.uid != null && !"".equals(this.activity.uid)) {
            this.activity.charge(this.activity.videoId, this.activity.uid);
        }
    }
}
