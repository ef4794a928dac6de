/*
 * Click listener for CollectionActivity: ButterKnife's debouncing base drops quick repeat taps,
 * and each tap that gets through calls the activity's onClick.
 */
package com.drararel.v.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionBackClickListener extends DebouncingOnClickListener {
    final CollectionActivity_ViewBinding binding;
    final CollectionActivity activity;

    CollectionBackClickListener(CollectionActivity_ViewBinding binding, CollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
