/*
 * Click handler for a state layout's retry view that, when a retry callback is set, switches the
 * layout to its loading status and then runs that callback.
 */
package com.drararel.video.widget;

import android.view.View;

class StateLayoutRetryListener implements View.OnClickListener {
    final MyStateLayout stateLayout;

    StateLayoutRetryListener(MyStateLayout stateLayout) {
        this.stateLayout = stateLayout;
    }

    @Override
    public void onClick(View view) {
        if (stateLayout.retryCallback != null) {
            stateLayout.setStatus(MyStateLayout.STATUS_LOADING);
            stateLayout.retryCallback.onCallback();
        }
    }
}
