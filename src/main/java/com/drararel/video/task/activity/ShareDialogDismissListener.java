/*
 * Hides the activity's shadow overlay and dismisses its share dialog; both fields are read at
 * click time, so they must already be set.
 */
package com.drararel.video.task.activity;

import android.view.View;

class ShareDialogDismissListener implements View.OnClickListener {
    final StActivity activity;

    ShareDialogDismissListener(StActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shadowView.setVisibility(View.GONE);
        activity.shareDialog.dismiss();
    }
}
