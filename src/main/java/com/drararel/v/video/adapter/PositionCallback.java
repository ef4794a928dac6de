/*
 * Single-method callback interface that receives the int position that was selected.
 */
package com.drararel.v.video.adapter;

public abstract interface PositionCallback
{
  public abstract void onPositionSelected(int position);
}
