/*
 * Runs the caller's click listener for a TipDialog button, then dismisses the TipDialog's inner
 * dialog. That field is assumed non-null at click time.
 */
package com.drararel.video.widget;

import android.view.View;

class TipConfirmListener implements View.OnClickListener {
    final TipDialog tipDialog;
    final View.OnClickListener listener;

    TipConfirmListener(TipDialog tipDialog,View.OnClickListener listener) {
        this.tipDialog = tipDialog;

        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        tipDialog.dialog.dismiss();
    }
}
