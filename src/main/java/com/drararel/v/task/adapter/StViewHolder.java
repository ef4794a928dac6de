/*
 * RecyclerView holder for a guide entry row that finds its title text view and container layout
 * once, when the holder is created, and keeps the adapter that made it.
 */
package com.drararel.v.task.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.app.R;

class StViewHolder extends RecyclerView.ViewHolder {

    final StAdapter adapter;

    TextView titleView;
    RelativeLayout container;

    public StViewHolder(StAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.item_title);
        this.container = (RelativeLayout) itemView.findViewById(R.id.item_container);
    }
}
