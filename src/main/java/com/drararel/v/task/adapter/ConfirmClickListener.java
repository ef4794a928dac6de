/*
 * Positive-button handler for the huibao alert; it keeps the listener that opened the alert and
 * does nothing on click.
 */
package com.drararel.v.task.adapter;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final HuibaoClickListener clickListener;

    ConfirmClickListener(HuibaoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
