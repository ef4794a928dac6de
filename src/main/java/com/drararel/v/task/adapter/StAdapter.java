/*
 * Binds ShoutuItem entries to RecyclerView rows inflated from st_item, showing each item's title
 * and giving each row's container a click listener tied to its position.
 */
package com.drararel.v.task.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.app.R;
import com.drararel.v.net.bean.task.shoutu.ShoutuItem;

import java.util.List;

public class StAdapter extends RecyclerView.Adapter<StViewHolder> {

    Context context;
    List<ShoutuItem> items;

    public StAdapter(Context context, List<ShoutuItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public StViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent, which RecyclerView does itself.
        View rootView = inflater.inflate(R.layout.st_item, parent, false);
        return new StViewHolder(this, rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull StViewHolder stViewHolder, int position) {
        stViewHolder.titleView.setText(items.get(position).title);
        // A new listener is made on every bind, so a recycled row reports the position it was last
        // bound to.
        stViewHolder.container.setOnClickListener(new StItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
