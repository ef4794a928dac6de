/*
 * Click handler that starts TaskActivity with no extras, launched from the activity held by its
 * TixianSubscriber.
 */
package com.drararel.v.my.activity;

import android.view.View;

import com.drararel.app.util.AppUtils;

class TixianGoSignInListener implements View.OnClickListener {

    final TixianSubscriber parent;
    TixianGoSignInListener(TixianSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        AppUtils.startActivityWithExtras(parent.activity, TaskActivity.class, null);
    }
}
