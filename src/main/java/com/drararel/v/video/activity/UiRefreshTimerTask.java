/*
 * Timer callback that hands each firing to the activity's UI thread by posting a
 * UiRefreshRunnable.
 */
package com.drararel.v.video.activity;

import java.util.TimerTask;

class UiRefreshTimerTask extends TimerTask {

    final VideoDetailActivity activity;

    UiRefreshTimerTask( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void run() {
        // TimerTask.run executes on the Timer's background thread, so view work is posted through
        // runOnUiThread.
        this.activity.runOnUiThread(new UiRefreshRunnable(this));
    }
}
