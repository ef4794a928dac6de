/*
 * Butter Knife debounced click listener whose only job is to call TaskActivity.onClick with the
 * view that was clicked.
 */
package com.drararel.v.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskCheckinClickListener extends DebouncingOnClickListener {
final TaskActivity_ViewBinding binding;
final TaskActivity activity;

TaskCheckinClickListener(TaskActivity_ViewBinding binding, TaskActivity activity){
this.binding = binding;
this.activity = activity;
}

@Override
public void doClick(View view){
activity.onClick(view);
}
}
