/*
 * Runs on the UI thread for each timer tick and sets the activity's circular progress view to the
 * elapsed part of the coin countdown, coinCountdownMs minus coinCountdownLeftMs. The view is
 * looked up once and then cached on the activity for later ticks.
 */
package com.drararel.v.video.activity;

import com.drararel.app.MyApplication;
import com.drararel.app.R;
import com.drararel.video.widget.CircleProgressImageView;

class ProgressUpdateRunnable implements Runnable {

    final VideoTimerListener timerListener;

    ProgressUpdateRunnable( VideoTimerListener videoTimerListener) {
        this.timerListener = videoTimerListener;
    }

    public void run() {
        // Cached view: update it and stop. For example, a total of 30000 with 12000 left gives
        // progress 18000.
        if (this.timerListener.activity.progressIv != null) {
            // Progress is skipped when the time left is negative or exceeds the total, which would
            // make the difference negative.
            if (MyApplication.coinCountdownMs - MyApplication.coinCountdownLeftMs >= 0.0f && MyApplication.coinCountdownLeftMs >= 0.0f) {
                this.timerListener.activity.progressIv.setProgress(MyApplication.coinCountdownMs - MyApplication.coinCountdownLeftMs);
            }
            return;
        }
        // First tick: find the view by id and store it on the activity, then apply the same
        // bounded update.
        this.timerListener.activity.progressIv = (CircleProgressImageView) this.timerListener.activity.findViewById(R.id.progressIv);
        if (MyApplication.coinCountdownMs - MyApplication.coinCountdownLeftMs >= 0.0f && MyApplication.coinCountdownLeftMs >= 0.0f) {
            this.timerListener.activity.progressIv.setProgress(MyApplication.coinCountdownMs - MyApplication.coinCountdownLeftMs);
        }
    }
}
