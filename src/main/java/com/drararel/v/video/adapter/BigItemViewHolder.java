package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drararel.video.widget.SuperTextView;

class BigItemViewHolder
  extends RecyclerView.ViewHolder
{
  public TextView titleView;
  public ImageView thumbView;
  public TextView priceView;
  public TextView durationView;
  public LinearLayout container;
  public ImageView playIcon;
  public SuperTextView highPriceView;
  
  public BigItemViewHolder(CategoryVideoAdapter adapter, @NonNull View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(2131231296));
    thumbView = ((ImageView)view.findViewById(2131230817));
    priceView = ((TextView)view.findViewById(2131230798));
    durationView = ((TextView)view.findViewById(2131231288));
    container = ((LinearLayout)view.findViewById(2131231080));
    playIcon = ((ImageView)view.findViewById(2131230819));
    highPriceView = ((SuperTextView)view.findViewById(2131231261));
  }
}
