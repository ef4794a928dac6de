package com.drararel.v.video.adapter;

import android.view.View;

import com.drararel.v.net.bean.OnlineParameterBean;
import com.drararel.app.util.AppUtils;

class JumpOnClickListener implements android.view.View.OnClickListener
{
  final BannerVideoAdapter adapter;

  JumpOnClickListener(BannerVideoAdapter adapter) {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View v)
  {
    AppUtils.openMarketForPackage(adapter.activity, ((OnlineParameterBean)adapter.onlineParameters.get(0)).jumpPkg);
  }
}
