/*
 * Click handler for a cancel button, holding the TixianItemClickListener that creates it; its
 * onClick body is empty.
 */
package com.drararel.v.my.activity;

import android.view.View;

class TixianCancelClickListener implements View.OnClickListener {

    final TixianItemClickListener parent;
    TixianCancelClickListener(TixianItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
