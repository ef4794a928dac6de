/*
 * Closes an ImageDialog's inner dialog on click. It does nothing while that field is still null.
 */
package com.drararel.video.widget;

import android.view.View;

class ImageDialogDismissListener implements View.OnClickListener {
    final ImageDialog dialog;

    ImageDialogDismissListener(ImageDialog dialog) {this.dialog = dialog;}
    @Override
    public void onClick(View view) {
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
    }
}
