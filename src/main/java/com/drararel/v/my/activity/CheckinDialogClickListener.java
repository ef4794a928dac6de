/*
 * Click handler for the confirm button of the check-in bonus dialog; it holds the callback that
 * built it, and its click method has no body.
 */
package com.drararel.v.my.activity;

import android.view.View;

class CheckinDialogClickListener implements View.OnClickListener {
    final CheckinCallback parent;

    CheckinDialogClickListener(CheckinCallback parent){
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
    }
}
