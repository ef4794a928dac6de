/*
 * Confirm-button handler for one option: it sends a withdrawal request for the amount of
 * options.get(position) and sets withdrawState to 1.
 */
package com.drararel.v.my.activity;

import android.view.View;

class TixianConfirmClickListener implements View.OnClickListener {

    final TixianItemClickListener parent;
    /**
     * Index into the activity's options list, fixed when the handler is created.
     */
    final int position;

    TixianConfirmClickListener(TixianItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.activity.requestWithdraw(parent.activity.options.get(position).amount);
        parent.activity.withdrawState = 1;
    }
}
