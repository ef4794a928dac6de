/*
 * Finishes the given WebviewShowActivity on click, closing the page outright instead of stepping
 * back through its web history.
 */
package com.drararel.v.base;

import android.view.View;

class WebviewBackClickListener implements View.OnClickListener {
    final WebviewShowActivity activity;

    WebviewBackClickListener(WebviewShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
