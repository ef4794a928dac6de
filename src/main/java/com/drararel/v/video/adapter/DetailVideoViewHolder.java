/*
 * Caches the big-row children for DetailAdapter under the same ids as BigItemViewHolder, each
 * resolved once in the constructor.
 */
package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.video.widget.SuperTextView;

class DetailVideoViewHolder
  extends RecyclerView.ViewHolder
{
  TextView titleView;
  ImageView thumbView;
  TextView priceView;
  TextView durationView;
  /**
   * container and highPriceView are private, so code outside this class cannot reach them through
   * the holder.
   */
  private LinearLayout container;
  ImageView playIcon;
  private SuperTextView highPriceView;
  
  public DetailVideoViewHolder(DetailAdapter adapter, @NonNull View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(R.id.titleTV));
    thumbView = ((ImageView)view.findViewById(R.id.bigImage));
    // The price field is bound to the authorTV view.
    priceView = ((TextView)view.findViewById(R.id.authorTV));
    durationView = ((TextView)view.findViewById(R.id.timeTV));
    container = ((LinearLayout)view.findViewById(R.id.main_big));
    playIcon = ((ImageView)view.findViewById(R.id.big_play));
    highPriceView = ((SuperTextView)view.findViewById(R.id.tagTv));
  }
}
