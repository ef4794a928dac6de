/*
 * Forwards debounced clicks on its view into StActivity's shared onClick handler.
 */
package com.drararel.video.task.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StTusunClickListener extends DebouncingOnClickListener {
    final StActivity_ViewBinding binding;
    final StActivity activity;

    StTusunClickListener(StActivity_ViewBinding binding, StActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick receives the view and must branch on it, since six listeners share it.
        activity.onClick(view);
    }
}
