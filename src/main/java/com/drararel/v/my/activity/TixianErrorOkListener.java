/*
 * Click handler holding the TixianSubscriber that creates it; its onClick body is empty.
 */
package com.drararel.v.my.activity;

import android.view.View;

class TixianErrorOkListener implements View.OnClickListener {

    final TixianSubscriber parent;
    TixianErrorOkListener(TixianSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {

    }
}
