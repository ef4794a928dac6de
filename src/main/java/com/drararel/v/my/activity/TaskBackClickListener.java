/*
 * Butter Knife debounced click listener that forwards each click it accepts, with the clicked
 * view, to TaskActivity.onClick.
 */
package com.drararel.v.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskBackClickListener extends DebouncingOnClickListener {
final TaskActivity_ViewBinding binding;
final TaskActivity activity;

TaskBackClickListener(TaskActivity_ViewBinding binding, TaskActivity activity){
this.binding = binding;
this.activity = activity;
}

@Override
public void doClick(View view){
activity.onClick(view);
}
}
