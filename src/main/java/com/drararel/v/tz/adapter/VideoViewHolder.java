/*
 * Row holder for the adapter's video list. It resolves the thumbnail, duration, title, price,
 * detail, link and more views once, at construction. Bind code can then reuse these references
 * instead of searching the row layout each time.
 */
package com.drararel.v.tz.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.app.R;

class VideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the owning adapter so code working with this holder can reach adapter state.
     */
    final JxAdapter adapter;

    ImageView thumbnail;

    TextView durationView;

    TextView titleView;

    TextView priceView;

    TextView detailButton;

    ImageView linkButton;

    ImageView moreButton;

    /**
     * The itemView must come from a layout that contains these ids, or the lookups below return
     * null.
     */
    public VideoViewHolder(JxAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;

        thumbnail = itemView.findViewById(R.id.thumbnail_img);
        durationView = itemView.findViewById(R.id.duration_view);
        titleView = itemView.findViewById(R.id.titleTV);
        priceView = itemView.findViewById(R.id.price_view);
        detailButton = itemView.findViewById(R.id.item_dt);
        linkButton = itemView.findViewById(R.id.item_lj);
        moreButton = itemView.findViewById(R.id.video_more);
    }
}
