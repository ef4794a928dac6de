/*
 * Forwards debounced clicks from the view it is attached to into BindPhoneActivity's shared
 * onClick handler.
 */
package com.drararel.video.task.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneGetCodeClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity_ViewBinding binding;
    final BindPhoneActivity activity;

    BindPhoneGetCodeClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view through so onClick can branch on which control fired.
        activity.onClick(view);
    }
}
