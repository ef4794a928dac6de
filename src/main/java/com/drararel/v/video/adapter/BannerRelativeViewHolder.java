/*
 * Wraps a banner-adapter row whose only cached child is the containerLayout relative layout, into
 * which content can be placed.
 */
package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.drararel.app.R;

class BannerRelativeViewHolder
  extends RecyclerView.ViewHolder
{
  public RelativeLayout container;
  
  public BannerRelativeViewHolder(BannerVideoAdapter adapter, @NonNull View view)
  {
    super(view);
    container = ((RelativeLayout)view.findViewById(R.id.containerLayout));
  }
}
