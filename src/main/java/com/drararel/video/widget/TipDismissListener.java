/*
 * Dismisses a TipDialog's inner dialog on click. It skips dismissal when that field is null.
 */
package com.drararel.video.widget;

import android.view.View;

class TipDismissListener implements View.OnClickListener {
    final TipDialog tipDialog;

    TipDismissListener(TipDialog tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Override
    public void onClick(View view) {
        if (tipDialog.dialog != null) {
            tipDialog.dialog.dismiss();
        }
    }
}
