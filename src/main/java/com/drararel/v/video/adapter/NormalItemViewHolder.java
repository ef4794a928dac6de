package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.video.widget.SuperTextView;

class NormalItemViewHolder
  extends RecyclerView.ViewHolder
{
  TextView titleView;
  ImageView thumbView;
  TextView authorView;
  TextView priceView;
  TextView durationView;
  RelativeLayout container;
  ImageView playIcon;
  SuperTextView highPriceView;
  RelativeLayout badgeLayout;
  
  public NormalItemViewHolder(CategoryVideoAdapter adapter, @NonNull View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(2131231291));
    thumbView = ((ImageView)view.findViewById(2131230981));
    authorView = ((TextView)view.findViewById(2131230796));
    priceView = ((TextView)view.findViewById(2131231032));
    durationView = ((TextView)view.findViewById(2131231288));
    container = ((RelativeLayout)view.findViewById(2131231082));
    playIcon = ((ImageView)view.findViewById(2131231148));
    highPriceView = ((SuperTextView)view.findViewById(2131231261));
    badgeLayout = ((RelativeLayout)view.findViewById(2131231503));
  }
}
