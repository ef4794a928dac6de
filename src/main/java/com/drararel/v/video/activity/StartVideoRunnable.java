/*
 * Hides both share popups, skipping any that are null, and then starts the activity's video
 * player. An exception from startVideo is printed and does not propagate.
 */
package com.drararel.v.video.activity;

import android.view.View;

class StartVideoRunnable implements Runnable {

    final VideoDetailActivity activity;

    StartVideoRunnable( VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    public void run() {
        // Each view is checked for null, so this can run before the popups exist.
        if (this.activity.sharePop != null) {
            this.activity.sharePop.setVisibility(View.GONE);
        }
        if (this.activity.sharePopHy != null) {
            this.activity.sharePopHy.setVisibility(View.GONE);
        }
        if (this.activity.jzvdStd != null) {
            // Popups are hidden first, so they are already gone if startVideo throws.
            try {
                this.activity.jzvdStd.startVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
