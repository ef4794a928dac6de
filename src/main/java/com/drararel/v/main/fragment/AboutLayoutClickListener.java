/*
 * Hands every click it accepts to MyFragment.onClick(v). The DebouncingOnClickListener base drops
 * a repeat click that arrives before clicking is re-enabled on the main thread.
 */
package com.drararel.v.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutLayoutClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment target;

    AboutLayoutClickListener(MyFragment_ViewBinding binding, MyFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
