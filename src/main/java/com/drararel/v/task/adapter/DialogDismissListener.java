/*
 * Forwards a dialog's dismissal to the adapter's dialogController.onDismiss, so every dismissal of
 * that dialog reaches the controller.
 */
package com.drararel.v.task.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final StRedPacketAdapter adapter;

    DialogDismissListener(StRedPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        adapter.dialogController.onDismiss();
    }
}
