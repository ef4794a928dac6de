/*
 * Handles the confirm button. It calls onConfirm on the dialog's listener when one is set, then
 * always dismisses the dialog.
 */
package com.drararel.video.widget;

import android.view.View;

class ConfirmDialogConfirmListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmDialogConfirmListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
