/*
 * Forwards debounced clicks from its view into InviteCodeActivity's click method, which is shared
 * with the confirm listener.
 */
package com.drararel.video.task.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteCodeBackClickListener extends DebouncingOnClickListener {
    final InviteCodeActivity_ViewBinding binding;
    final InviteCodeActivity activity;

    InviteCodeBackClickListener(InviteCodeActivity_ViewBinding binding, InviteCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells the two listeners apart only by the passed view.
        activity.click(view);
    }
}
