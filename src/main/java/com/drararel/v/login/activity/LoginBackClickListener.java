/*
 * Finishes the WxLoginActivity on click, leaving the login screen without starting any
 * authorization.
 */
package com.drararel.v.login.activity;

import android.view.View;

class LoginBackClickListener implements View.OnClickListener {
    final WxLoginActivity activity;

    LoginBackClickListener(WxLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
