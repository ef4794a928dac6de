/*
 * RecyclerView adapter for related videos that maps each Video's type and platform to one of four
 * view types bound to three layouts. getItemViewType picks the type, and onCreateViewHolder
 * inflates by it, with types 0 and 3 sharing the normal layout. onBindViewHolder fills text and
 * Glide thumbnails, or it hands the row to one of two ad loaders. The list is the caller's own
 * reference, not a copy, so changes to it appear after a notify call.
 */
package com.drararel.v.video.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drararel.app.GlideApp;
import com.drararel.app.R;
import com.drararel.app.adutil.FeedAdHelper;
import com.drararel.app.adutil.NativeAdManager;
import com.drararel.v.net.bean.video_main.Video;

import java.util.List;

/**
 * 视频详情页的相关视频列表：大图、普通（含头条信息流广告）、广点通广告容器
 */
public class DetailAdapter extends RecyclerView.Adapter
{
  private LayoutInflater inflater;
  private List<Video> videos;
  private Activity activity;
  /**
   * Loads ads into type 3 rows.
   */
  private FeedAdHelper feedAdHelper;
  /**
   * Loads ads into the container of type 2 rows.
   */
  private NativeAdManager nativeAdManager;

  public DetailAdapter(Activity activity, List<Video> videos) {
    this.inflater = LayoutInflater.from(activity);
    this.videos = videos;
    this.activity = activity;
    this.feedAdHelper = new FeedAdHelper(activity);
    this.nativeAdManager = new NativeAdManager(activity);
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    switch (viewType) {
    case 1:
      return new DetailVideoViewHolder(this, inflater.inflate(R.layout.item_detail_big, parent, false));
    case 2:
      return new DetailRelativeViewHolder(this, inflater.inflate(R.layout.item_detail_ad, parent, false));
    // View types 0 and 3 both use the normal layout; type 3 is then bound as an ad.
    default:
      return new DetailExtendedViewHolder(this, inflater.inflate(R.layout.item_detail_normal, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
  {
    Video video = videos.get(position);
    switch (getItemViewType(position)) {
    case 0:
      DetailExtendedViewHolder viewHolder = (DetailExtendedViewHolder) holder;
      viewHolder.titleView.setText(video.title);
      GlideApp.with(activity).load(video.thumbnail).centerCrop().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(viewHolder.thumbView);
      viewHolder.priceView.setText(video.price_rmb + "元");
      viewHolder.authorView.setText(video.author_name);
      viewHolder.durationView.setText(video.duration);
      // Visibility is set in both directions because a recycled holder may still show the badge
      // from an earlier row.
      viewHolder.highPriceView.setVisibility(video.highprice == 0 ? View.GONE : View.VISIBLE);
      break;
    case 1:
      DetailVideoViewHolder bigHolder = (DetailVideoViewHolder) holder;
      bigHolder.titleView.setText(video.title);
      GlideApp.with(activity).load(video.thumbnail).centerCrop().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(bigHolder.thumbView);
      bigHolder.priceView.setText(video.price_rmb + "元");
      bigHolder.durationView.setText(video.duration);
      break;
    case 2:
      nativeAdManager.loadVideoAd(video.id, ((DetailRelativeViewHolder) holder).container, position, video);
      break;
    case 3:
      // RecyclerView pools holders by view type, so the views hidden here never reach a type 0
      // row. The title is cleared so that text from the ad previously shown in this holder does
      // not linger.
      DetailExtendedViewHolder adHolder = (DetailExtendedViewHolder) holder;
      adHolder.playIcon.setVisibility(View.GONE);
      adHolder.priceView.setVisibility(View.GONE);
      adHolder.durationView.setVisibility(View.GONE);
      adHolder.highPriceView.setVisibility(View.GONE);
      adHolder.badgeLayout.setVisibility(View.GONE);
      adHolder.titleView.setText("");
      feedAdHelper.loadVideoAdWithSource(video.id, adHolder.itemView, adHolder.thumbView, adHolder.titleView, position, video, 1, adHolder.sourceView);
      break;
    }
  }

  @Override
  public int getItemCount()
  {
    return videos != null ? videos.size() : 0;
  }

  // 2: 大图视频；3/4: 广告，按平台分广点通和头条；其余为普通视频
  @Override
  public int getItemViewType(int position)
  {
    // For example, type 4 with platform "tencent" gives 2 (the ad container), and type 3 with any
    // other platform, including null, gives 3. Type 2 gives 1, and any other type gives 0.
    Video video = videos.get(position);
    if (video.type == 3 || video.type == 4) {
      return "tencent".equals(video.platform) ? 2 : 3;
    }
    return video.type == 2 ? 1 : 0;
  }
}
