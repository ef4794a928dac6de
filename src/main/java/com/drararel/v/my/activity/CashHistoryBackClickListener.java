/*
 * Butter Knife debounced click listener that forwards each click it accepts to
 * CashHistoryActivity.click, not onClick, passing the clicked view.
 */
package com.drararel.v.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashHistoryBackClickListener extends DebouncingOnClickListener {
final CashHistoryActivity_ViewBinding binding;
final CashHistoryActivity activity;

CashHistoryBackClickListener(CashHistoryActivity_ViewBinding binding, CashHistoryActivity activity){
this.binding = binding;
this.activity = activity;
}

@Override
public void doClick(View view){
activity.click(view);
}
}
