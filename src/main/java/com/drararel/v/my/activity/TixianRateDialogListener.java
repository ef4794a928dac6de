/*
 * On click, builds a dialog on the subscriber's activity with a rating request message and
 * setCancelable(false). The positive button goes to TixianRateOkListener and the negative button
 * to TixianRateCancelListener, and both handlers get this listener as their parent.
 */
package com.drararel.v.my.activity;

import android.view.View;

import com.drararel.video.widget.AlertDialogBuilder;

class TixianRateDialogListener implements View.OnClickListener {

    final TixianSubscriber parent;
    TixianRateDialogListener(TixianSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Passing this lets TixianRateOkListener reach the activity through
        // parent.parent.activity.
        AlertDialogBuilder builder = new AlertDialogBuilder(parent.activity).builder()
                .setMessage("喜欢百思视频红包赚钱？给个五星好评吧")
                .setCancelable(false).setPositiveButton("这就去", new TixianRateOkListener(this))
                .setNegativeButton("残忍拒绝", new TixianRateCancelListener(this));
        builder.show();
    }
}
