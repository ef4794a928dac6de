/*
 * On click, passes the position captured at creation to the adapter's position callback; clicks
 * are ignored while that callback is null.
 */
package com.drararel.v.video.adapter;

import android.view.View;

class PositionOnClickListener implements android.view.View.OnClickListener
{
  final BannerVideoAdapter adapter;
  final int position;

  PositionOnClickListener(BannerVideoAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View v)
  {
    if (adapter.positionCallback != null) {
      adapter.positionCallback.onPositionSelected(position);
    }
  }
}
