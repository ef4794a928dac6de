/*
 * Click handler holding the TixianItemClickListener that creates it; its onClick body is empty.
 */
package com.drararel.v.my.activity;

import android.view.View;

class TixianInsufficientClickListener implements View.OnClickListener {

    final TixianItemClickListener parent;
    TixianInsufficientClickListener(TixianItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
