/*
 * Negative-button handler for the dialog built in TixianRateDialogListener; its onClick body is
 * empty.
 */
package com.drararel.v.my.activity;

import android.view.View;

class TixianRateCancelListener implements View.OnClickListener {

    final TixianRateDialogListener parent;
    TixianRateCancelListener(TixianRateDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    }
}
