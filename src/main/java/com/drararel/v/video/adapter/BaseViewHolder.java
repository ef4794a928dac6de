/*
 * A plain holder that keeps only the row view, for rows whose children need no cached lookups.
 */
package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class BaseViewHolder
  extends RecyclerView.ViewHolder
{
  public BaseViewHolder(BannerVideoAdapter adapter, @NonNull View view)
  {
    super(view);
  }
}
