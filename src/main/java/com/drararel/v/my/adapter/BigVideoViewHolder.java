/*
 * Holds the title, thumbnail, author and duration views of one video row; only the adapter
 * reference is set on construction, and the view fields start as null.
 */
package com.drararel.v.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BigVideoViewHolder {
    public TextView titleView;
    public ImageView thumbnailView;
    public TextView authorView;
    public TextView durationView;


    final VideoAdapter adapter;

    BigVideoViewHolder(VideoAdapter adapter) {
        this.adapter = adapter;
    }
}
