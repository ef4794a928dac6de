/*
 * Forwards a row click to the adapter's item click listener, with the position captured at bind
 * time. Nothing happens if no listener is set.
 */
package com.drararel.v.video.adapter;

import android.view.View;

class CategoryVideoClickListener implements android.view.View.OnClickListener
{
  final CategoryVideoAdapter adapter;
  final int position;

  CategoryVideoClickListener(CategoryVideoAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View v)
  {
    if (adapter.onItemClickListener != null) {
      adapter.onItemClickListener.onItemClick(position);
    }
  }
}
