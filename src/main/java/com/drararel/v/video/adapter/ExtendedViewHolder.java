/*
 * Caches the children of the normal-style row layout for BannerVideoAdapter, looking up the title,
 * img, author, jinbi and other ids once in the constructor. This spares binding code from
 * repeating the lookups.
 */
package com.drararel.v.video.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.video.widget.SuperTextView;

class ExtendedViewHolder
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
  
  public ExtendedViewHolder(BannerVideoAdapter adapter, @NonNull View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(R.id.title));
    thumbView = ((ImageView)view.findViewById(R.id.img));
    authorView = ((TextView)view.findViewById(R.id.author));
    // priceView takes the jinbi view and authorView takes the author view, the same pairing as
    // NormalItemViewHolder.
    priceView = ((TextView)view.findViewById(R.id.jinbi));
    durationView = ((TextView)view.findViewById(R.id.timeTV));
    container = ((RelativeLayout)view.findViewById(R.id.main_normal));
    playIcon = ((ImageView)view.findViewById(R.id.play_img));
    highPriceView = ((SuperTextView)view.findViewById(R.id.tagTv));
    // badgeLayout holds the zhuanfaLayout relative layout, so binding code can hide it as one
    // unit.
    badgeLayout = ((RelativeLayout)view.findViewById(R.id.zhuanfaLayout));
  }
}
