/*
 * Caches the nine views of one task row, found once by TaskAdapter.getView and reused when the row
 * view is recycled, plus a reference to the adapter that made it.
 */
package com.drararel.v.task.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class TaskHolder {
    public TextView nameView;
    public TextView awardView;
    public TextView descView;
    public TextView actionView;
    public LinearLayout progressContainer;
    public ProgressBar progressBar;
    public TextView finishedView;
    public TextView countView;
    public ImageView iconView;

    final TaskAdapter adapter;

    TaskHolder(TaskAdapter adapter) {
        this.adapter = adapter;
    }
}
