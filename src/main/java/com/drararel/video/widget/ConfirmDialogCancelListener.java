/*
 * Handles the cancel button. It notifies the dialog's listener if one is set, then opens the app's
 * market page using the dialog's context, then dismisses the dialog.
 */
package com.drararel.video.widget;

import android.view.View;

import com.drararel.app.util.AppUtils;

class ConfirmDialogCancelListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmDialogCancelListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
        AppUtils.openAppInMarket(this.dialog.context);
        dialog.dismiss();
    }
}
