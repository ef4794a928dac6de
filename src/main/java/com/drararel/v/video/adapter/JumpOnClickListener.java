/*
 * On click, opens the app market for the jump package of the adapter's first online parameter,
 * using the adapter's activity. The list must hold at least one entry.
 */
package com.drararel.v.video.adapter;

import android.view.View;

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
    AppUtils.openMarketForPackage(adapter.activity, adapter.onlineParameters.get(0).jumpPkg);
  }
}
