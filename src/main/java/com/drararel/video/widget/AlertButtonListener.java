/*
 * Wraps a dialog button's listener so that the caller's action runs first, when given, and the
 * dialog is dismissed after it in every case.
 */
package com.drararel.video.widget;

import android.app.Dialog;
import android.view.View;

class AlertButtonListener implements View.OnClickListener {

    final Dialog dialog;
    final View.OnClickListener listener;

    AlertButtonListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }
}
