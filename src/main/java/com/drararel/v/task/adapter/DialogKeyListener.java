/*
 * Makes the back key close the adapter's dialog: a first back press (repeat count 0) dismisses it
 * if showing and is consumed, while other keys pass through unhandled.
 */
package com.drararel.v.task.adapter;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {

    final StRedPacketAdapter adapter;

    DialogKeyListener(StRedPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (adapter.dialog != null && adapter.dialog.isShowing()) {
                adapter.dialog.dismiss();
            }
            return true;
        } else {
            return false;
        }
    }
}
