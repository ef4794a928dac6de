/*
 * Holds the single item_bg image view of a BannerVideoAdapter row that shows only a picture.
 */
package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.drararel.app.R;

class ImageViewHolder
  extends RecyclerView.ViewHolder
{
  public ImageView thumbView;
  
  public ImageViewHolder(BannerVideoAdapter adapter, @NonNull View view)
  {
    super(view);
    thumbView = ((ImageView)view.findViewById(R.id.item_bg));
  }
}
