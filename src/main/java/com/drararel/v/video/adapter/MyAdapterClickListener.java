package com.drararel.v.video.adapter;

import android.view.View;

class MyAdapterClickListener implements android.view.View.OnClickListener
{
  final MyAdapter2 adapter;
  final int position;

  MyAdapterClickListener(MyAdapter2 adapter, int position) {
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
