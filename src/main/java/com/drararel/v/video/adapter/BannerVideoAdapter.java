/*
 * Stores the activity, the online parameter list and a position callback given at construction. It
 * has no methods, so other code reads the package-private fields directly.
 */
package com.drararel.v.video.adapter;

import android.app.Activity;

import com.drararel.v.net.bean.OnlineParameterBean;

import java.util.List;

/**
 * 在线参数跳转横幅与列表点击所用的数据
 */
public class BannerVideoAdapter {

  Activity activity;
  List<OnlineParameterBean> onlineParameters;
  PositionCallback positionCallback;

  public BannerVideoAdapter(Activity activity, List<OnlineParameterBean> onlineParameters, PositionCallback positionCallback) {
    this.activity = activity;
    this.onlineParameters = onlineParameters;
    this.positionCallback = positionCallback;
  }
}
