/*
 * Click listener for JinbiDetailActivity: ButterKnife's debouncing base drops quick repeat taps,
 * and each tap that gets through calls the activity's onClick.
 */
package com.drararel.v.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JinbiDetailBackClickListener extends DebouncingOnClickListener {
    final JinbiDetailActivity_ViewBinding binding;
    final JinbiDetailActivity activity;

    JinbiDetailBackClickListener(JinbiDetailActivity_ViewBinding binding, JinbiDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
