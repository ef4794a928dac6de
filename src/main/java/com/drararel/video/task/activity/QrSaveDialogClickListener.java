/*
 * A click listener that holds a QrCodeSaveHandler and takes no action in onClick.
 */
package com.drararel.video.task.activity;

import android.view.View;

class QrSaveDialogClickListener implements View.OnClickListener {
    final QrCodeSaveHandler handler;

    QrSaveDialogClickListener(QrCodeSaveHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {

    }
}
