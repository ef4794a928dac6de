/*
 * Wraps a caller's click listener for a SpacedTextDialog button. It runs the wrapped listener
 * first, then dismisses the inner dialog field, without checking it for null.
 */
package com.drararel.video.widget;

import android.view.View;

class SpacedTextDialogActionListener implements View.OnClickListener {
    final SpacedTextDialog dialog;
    final View.OnClickListener listener;

    SpacedTextDialogActionListener(SpacedTextDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        dialog.dialog.dismiss();
    }
}
