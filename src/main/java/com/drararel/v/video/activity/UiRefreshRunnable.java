/*
 * UI-thread half of a timer refresh: switches stateLayout to its content view, then calls
 * refreshViews on the activity.
 */
package com.drararel.v.video.activity;

class UiRefreshRunnable implements Runnable {

    final UiRefreshTimerTask timerTask;

    UiRefreshRunnable( UiRefreshTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    public void run() {
        // The null check only skips the content switch; refreshViews still runs.
        if (this.timerTask.activity.stateLayout != null) {
            this.timerTask.activity.stateLayout.showContent();
        }
        this.timerTask.activity.refreshViews();
    }
}
