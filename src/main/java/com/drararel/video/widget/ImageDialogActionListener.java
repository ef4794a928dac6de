/*
 * Wraps a caller's click listener for an ImageDialog button. It runs the wrapped listener first,
 * then dismisses the ImageDialog's inner dialog field, which is not null-checked here.
 */
package com.drararel.video.widget;

import android.view.View;

class ImageDialogActionListener implements View.OnClickListener {
    final ImageDialog dialog;
    final View.OnClickListener listener;

    ImageDialogActionListener(ImageDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        dialog.dialog.dismiss();
    }
}
