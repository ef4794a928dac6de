/*
 * Butter Knife debounced click listener that hands each click it accepts to AboutActivity.onClick,
 * passing the clicked view along unchanged.
 */
package com.drararel.v.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutLicenseClickListener extends DebouncingOnClickListener {
final AboutActivity_ViewBinding binding;
final AboutActivity activity;

AboutLicenseClickListener(AboutActivity_ViewBinding binding, AboutActivity activity){
this.binding = binding;
this.activity = activity;
}

@Override
public void doClick(View view){
activity.onClick(view);
}
}
