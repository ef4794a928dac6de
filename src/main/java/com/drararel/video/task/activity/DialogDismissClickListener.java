/*
 * A click listener that dismisses the CommonDialog it was built with, used as a dialog button
 * action.
 */
package com.drararel.video.task.activity;

import android.view.View;

import com.drararel.video.widget.CommonDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final StActivity activity;
    final CommonDialog dialog;

    DialogDismissClickListener(StActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
