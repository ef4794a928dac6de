/*
 * Closes a SpacedTextDialog's inner dialog when clicked. The null check makes clicks harmless
 * before that field is assigned.
 */
package com.drararel.video.widget;

import android.view.View;

class SpacedTextDialogDismissListener implements View.OnClickListener {
    final SpacedTextDialog dialog;

    SpacedTextDialogDismissListener(SpacedTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
    }
}
