/*
 * Caches the children of a normal-style row for DetailAdapter, each looked up by id once in the
 * constructor. Besides the usual row fields, it keeps extra author and source text views.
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

class DetailExtendedViewHolder
  extends RecyclerView.ViewHolder
{
  /**
   * The package-private fields are reachable from DetailAdapter in the same package; the last four
   * fields are public.
   */
  TextView titleView;
  ImageView thumbView;
  TextView durationView;
  ImageView playIcon;
  RelativeLayout badgeLayout;
  RelativeLayout container;
  public TextView priceView;
  public SuperTextView highPriceView;
  public TextView authorView;
  public TextView sourceView;
  
  public DetailExtendedViewHolder(DetailAdapter adapter, @NonNull View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(R.id.title));
    thumbView = ((ImageView)view.findViewById(R.id.img));
    // Unlike ExtendedViewHolder, priceView here takes the author id and authorView takes the jinbi
    // id.
    priceView = ((TextView)view.findViewById(R.id.author));
    durationView = ((TextView)view.findViewById(R.id.timeTV));
    container = ((RelativeLayout)view.findViewById(R.id.main_normal));
    playIcon = ((ImageView)view.findViewById(R.id.play_img));
    highPriceView = ((SuperTextView)view.findViewById(R.id.tagTv));
    badgeLayout = ((RelativeLayout)view.findViewById(R.id.zhuanfaLayout));
    authorView = ((TextView)view.findViewById(R.id.jinbi));
    sourceView = ((TextView)view.findViewById(R.id.author_type));
  }
}
