/*
 * Positive-button handler of the rating dialog: it reaches the activity through parent.parent and
 * passes it to AppUtils.openAppInMarket.
 */
package com.drararel.v.my.activity;

import android.view.View;

import com.drararel.app.util.AppUtils;

class TixianRateOkListener implements View.OnClickListener {

    final TixianRateDialogListener parent;
    TixianRateOkListener(TixianRateDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openAppInMarket(parent.parent.activity);
    }
}
