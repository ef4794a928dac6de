/*
 * A click listener whose onClick does nothing, so a click on its view has no effect.
 */
package com.drararel.video.task.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final StActivity activity;

    NoOpClickListener(StActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
