/*
 * Callback that receives the id of the video the user selected.
 */
package com.drararel.v.my.adapter;

public interface VideoSelectListener {
    void onVideoSelected(String  videoID);
}
