/*
 * Feeds a RecyclerView from a list of Video records. Each record's type and platform string become
 * one of ten view types, and each type inflates a normal, big or ad container layout. Regular rows
 * get a title, a Glide thumbnail, a price, a duration and a high-price tag. Ad rows hide their
 * views and pass them with the record to FeedAdHelper, BannerAdManager or NativeAdManager. Price
 * visibility follows the MARKET preference, which normal-row binding copies into
 * MyApplication.market and big rows then reuse. Row clicks reach the listener from
 * setOnItemClickListener through CategoryVideoClickListener.
 */
package com.drararel.v.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.app.GlideApp;
import com.drararel.app.MyApplication;
import com.drararel.app.R;
import com.drararel.app.adutil.BannerAdManager;
import com.drararel.app.adutil.FeedAdHelper;
import com.drararel.app.adutil.NativeAdManager;
import com.drararel.v.net.bean.video_main.Video;

import java.util.List;

public class CategoryVideoAdapter extends RecyclerView.Adapter
{
  private LayoutInflater inflater;
  private List<Video> videos;
  /**
   * Package-private so CategoryVideoClickListener can read it when a row is clicked; while it is
   * null, clicks do nothing.
   */
  ItemClickListener onItemClickListener;
  /**
   * Opened on the baisivideo file in private mode; its MARKET entry decides whether prices and the
   * high-price tag are shown.
   */
  private android.content.SharedPreferences preferences;
  private android.app.Activity activity;
  private FeedAdHelper feedAdHelper;
  private NativeAdManager nativeAdManager;
  private BannerAdManager bannerAdManager;
  

  public CategoryVideoAdapter(LayoutInflater inflater, List<Video> videos, android.app.Activity activity, Context context) {
    this.inflater = inflater;
    this.videos = videos;
    this.activity = activity;
    
    // A new object's fields start as null, so each of the three ad helpers is created here once
    // per adapter, bound to the activity.
    if (this.feedAdHelper == null) {
      this.feedAdHelper = new FeedAdHelper(activity);
    }
    if (this.nativeAdManager == null)
      this.nativeAdManager = new NativeAdManager(activity);
    if (this.bannerAdManager == null) {
      bannerAdManager = new BannerAdManager(activity);
    }
    preferences = context.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
  }

  /**
   * Each click listener reads this field when it is clicked, so a listener set later also applies
   * to rows that were already bound.
   */
  public void setOnItemClickListener(ItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
  




  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    View view;
    
    RecyclerView.ViewHolder holder;
    
    // The view types come from getItemViewType: 0, 2, 4 and 5 share the normal layout, and 1, 6, 8
    // and 9 share the big layout. Types 3 and 7 each get their own ad container layout.
    switch (viewType) {
    case 0: 
    case 2: 
    case 4: 
    case 5: 
      view = inflater.inflate(R.layout.video_list_normal_item, parent, false);
      holder = new NormalItemViewHolder(this, view);
      break;
    case 1: 
    case 6: 
    case 8: 
    case 9: 
      view = inflater.inflate(R.layout.video_list_big_item, parent, false);
      
      holder = new BigItemViewHolder(this, view);
      break;
    case 3: 
      view = inflater.inflate(R.layout.video_list_ad_item, parent, false);
      
      holder = new RelativeViewHolder(this, view);
      break;
    
    case 7: 
      view = inflater.inflate(R.layout.video_list_ad2_item, parent, false);
      holder = new RelativeViewHolder(this, view);
      break;
    // getItemViewType only returns values from 0 to 9, so no other value reaches this branch.
    default: 
      return null;
    }
    
    return holder;
  }
  








  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
  {
    Video video = videos.get(position);
    // Each bind attaches a new listener that captures this position, replacing the one a recycled
    // row had before.
    holder.itemView.setOnClickListener(new CategoryVideoClickListener(this, position));
    int itemViewType;
    // The holder class fixes the layout and the view type then picks the binding. Normal-layout
    // types 2 and 5 and big-layout types 6 and 9 match no case and get no binding in this method.
    if ((holder instanceof NormalItemViewHolder)) {
      itemViewType = getItemViewType(position);
      switch (itemViewType) {
      case 0: 
        NormalItemViewHolder viewHolder = (NormalItemViewHolder)holder;
        viewHolder.titleView.setText(video.title);
        
        viewHolder.badgeLayout.setVisibility(View.GONE);
        
        GlideApp.with(activity).load(video.thumbnail).centerCrop().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(viewHolder.thumbView);
        
        viewHolder.priceView.setText(video.price_rmb + "元");
        
        // An author name longer than nine characters is cut to its first nine: a twelve-character
        // name shows only characters 0 to 8. A null name leaves the author view as it was.
        String author_name = video.author_name;
        if (author_name != null) {
          String name = author_name;
          if (author_name.length() > 9) {
            name = author_name.substring(0, 9);
          }
          viewHolder.authorView.setText(name);
        }
        // a market flag of 1 hides the price views
        MyApplication.market = preferences.getInt("MARKET", 1);
        // The preference defaults to 1 when it is absent, so prices stay hidden until MARKET holds
        // another value. The value read is also stored in the shared MyApplication field.
        if (MyApplication.market == 1) {
          viewHolder.priceView.setVisibility(View.GONE);
        } else {
          viewHolder.priceView.setVisibility(View.VISIBLE);
        }
        
        // A null or empty duration hides the duration view; any other string is shown as it is.
        if ((video.duration == null) || ("".equals(video.duration))) {
          viewHolder.durationView.setVisibility(View.GONE);
        } else {
          viewHolder.durationView.setVisibility(View.VISIBLE);
          viewHolder.durationView.setText(video.duration);
        }
        // A market value of 1 hides the tag whatever the record says. Otherwise a highprice of 0
        // hides it, and any other value shows it with a 2.0 corner, a 1.0 stroke, and one color
        // for both stroke and text.
        if (MyApplication.market == 1) {
          viewHolder.highPriceView.setVisibility(View.GONE);
        }
        else if (video.highprice == 0) {
          viewHolder.highPriceView.setVisibility(View.GONE);
        } else {
          viewHolder.highPriceView.setVisibility(View.VISIBLE);
          
          viewHolder.highPriceView.setCorner(2.0F);
          viewHolder.highPriceView.setStrokeWidth(1.0F);
          viewHolder.highPriceView.setStrokeColor(Color.parseColor("#ff5351"));
          viewHolder.highPriceView.setTextColor(Color.parseColor("#ff5351"));
          viewHolder.highPriceView.setText("高价");
        }
        break;
      case 4: 
        NormalItemViewHolder adViewHolder = (NormalItemViewHolder)holder;
        // Ad rows reuse the normal layout: the play icon, duration, price, author and badge are
        // hidden and the title is set to empty text before the ad helper takes over.
        adViewHolder.playIcon.setVisibility(View.GONE);
        adViewHolder.durationView.setVisibility(View.GONE);
        adViewHolder.priceView.setVisibility(View.GONE);
        adViewHolder.authorView.setVisibility(View.GONE);
        adViewHolder.badgeLayout.setVisibility(View.GONE);
        GlideApp.with(activity).load("").into(adViewHolder.thumbView);
        
        adViewHolder.titleView.setText("");
        
        // FeedAdHelper receives the record id, the row view, the thumbnail and title views, the
        // position, the record and a final argument of 1.
        feedAdHelper.loadVideoAd(video.id, adViewHolder.itemView, adViewHolder.thumbView, adViewHolder.titleView, position, video, 1);
        break;
      }
    } else if ((holder instanceof BigItemViewHolder)) {
      itemViewType = getItemViewType(position);
      switch (itemViewType) {
      case 1: 
        BigItemViewHolder bigViewHolder = (BigItemViewHolder)holder;
        bigViewHolder.titleView.setText(video.title);
        
        GlideApp.with(activity).load(video.thumbnail).centerCrop().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(bigViewHolder.thumbView);
        
        // Big rows show video.price, whereas normal rows show video.price_rmb.
        bigViewHolder.priceView.setText(video.price + "元");
        
        // Big rows read MyApplication.market without refreshing it from preferences. They
        // therefore use whatever value was stored last, whether by a normal-row bind or elsewhere.
        if (MyApplication.market == 1) {
          bigViewHolder.priceView.setVisibility(View.GONE);
        } else {
          bigViewHolder.priceView.setVisibility(View.VISIBLE);
        }
        
        // The duration is set without a null or empty check, and the view's visibility is left
        // unchanged.
        bigViewHolder.durationView.setText(video.duration);
        
        if (MyApplication.market == 1) {
          bigViewHolder.highPriceView.setVisibility(View.GONE);
        }
        else if (video.highprice == 0) {
          bigViewHolder.highPriceView.setVisibility(View.GONE);
        } else {
          bigViewHolder.highPriceView.setVisibility(View.VISIBLE);
          
          bigViewHolder.highPriceView.setCorner(2.0F);
          bigViewHolder.highPriceView.setStrokeWidth(1.0F);
          bigViewHolder.highPriceView.setStrokeColor(Color.parseColor("#ff5351"));
          bigViewHolder.highPriceView.setTextColor(Color.parseColor("#ff5351"));
          bigViewHolder.highPriceView.setText("高价");
        }
        break;
      case 8: 
        BigItemViewHolder bigAdViewHolder = (BigItemViewHolder)holder;
        bigAdViewHolder.priceView.setVisibility(View.GONE);
        bigAdViewHolder.durationView.setVisibility(View.GONE);
        bigAdViewHolder.playIcon.setVisibility(View.GONE);
        GlideApp.with(activity).load("").into(bigAdViewHolder.thumbView);
        
        bigAdViewHolder.titleView.setText("");
        
        feedAdHelper.loadVideoAd(video.id, bigAdViewHolder.itemView, bigAdViewHolder.thumbView, bigAdViewHolder.titleView, position, video, 1);
        break;
      }
    } else if ((holder instanceof RelativeViewHolder)) {
      itemViewType = getItemViewType(position);
      // Type 3 rows hand their container to the banner manager and type 7 rows to the native
      // manager, each along with the record id, position and record.
      switch (itemViewType) {
      case 3: 
        bannerAdManager.loadVideoAd(video.id, ((RelativeViewHolder)holder).container, position, video);
        break;
      
      case 7: 
        nativeAdManager.loadVideoAd(video.id, 
          ((RelativeViewHolder)holder).container, position, video);
      }
      
    }
  }
  

  @Override
  public int getItemCount()
  {
    // A null list counts as zero rows.
    return videos != null ? videos.size() : 0;
  }
  
  // Maps the item type and its ad platform to a view type.
  @Override
  public int getItemViewType(int position)
  {
    String platform;
    int platformIndex;
    // Record type 2 maps to 1, type 3 to 2 through 5 by platform, type 4 to 6 through 9 by
    // platform, and any other type to 0. Example: a type 4 record whose platform gets index 1
    // returns 7, which onCreateViewHolder inflates as the second ad layout.
    switch (videos.get(position).type)
    {
    case 2: 
      return 1;
    case 3: 
      platform = videos.get(position).platform;
      platformIndex = -1;
      // Each hash case is confirmed with equals, so only an exact, case-sensitive match among the
      // four platform strings sets an index. A null platform throws a NullPointerException.
      switch (platform.hashCode()) {
      case -1427573947:  if (platform.equals("tencent")) platformIndex = 1; break;
      case -1134307907:  if (platform.equals("toutiao")) platformIndex = 2; break;
      case 3571545:  if (platform.equals("tuia")) { platformIndex = 3;
        }
        break;
      case 93498907:  if (platform.equals("baidu")) { platformIndex = 0;
        }
        break;
      }
      switch (platformIndex) {
      case 0: 
        return 2;
      case 1: 
        return 3;
      case 2: 
        return 4;
      case 3: 
        return 5;
      default:
        break;
      }
      // an unknown platform falls through to the type 4 mapping
      break;
    case 4:
      break;
    default:
      return 0;
    }
    
    // Reached for type 4 records. It is also reached for type 3 records with an unrecognised
    // platform, which then fail this second lookup as well and return 1.
    platform = videos.get(position).platform;
    platformIndex = -1;
    switch (platform.hashCode()) {
    case -1427573947:  if (platform.equals("tencent")) platformIndex = 1; break;
    case -1134307907:  if (platform.equals("toutiao")) platformIndex = 2; break;
    case 3571545:  if (platform.equals("tuia")) { platformIndex = 3;
      }
      break;
    case 93498907:  if (platform.equals("baidu")) { platformIndex = 0;
      }
      break;
    }
    switch (platformIndex) {
    case 0: 
      return 6;
    case 1: 
      return 7;
    case 2: 
      return 8;
    case 3: 
      return 9;
    default:
      break;
    }
    // An unmatched platform yields 1, the regular big-video type.
    return 1;
  }
}
