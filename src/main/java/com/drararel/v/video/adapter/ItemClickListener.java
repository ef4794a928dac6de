/*
 * Single-method callback interface that receives an int position when an item is clicked.
 */
package com.drararel.v.video.adapter;

public abstract interface ItemClickListener
{
  public abstract void onItemClick(int position);
}
