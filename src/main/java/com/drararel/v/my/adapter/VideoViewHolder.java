/*
 * Holds the title, thumbnail, author and duration views and the enclosing RelativeLayout of one
 * video row, along with the VideoAdapter passed in.
 */
package com.drararel.v.my.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class VideoViewHolder {
    public TextView titleView;
    public ImageView thumbnailView;
    public TextView authorView;
    public TextView durationView;

    public RelativeLayout container;


    final VideoAdapter adapter;

    VideoViewHolder(VideoAdapter adapter) {
        this.adapter = adapter;
    }
}
