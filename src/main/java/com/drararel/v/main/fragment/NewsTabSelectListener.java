/*
 * Receives select and reselect events for the video category tabs; the constructor keeps no
 * reference and neither callback changes any state.
 */
package com.drararel.v.main.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 视频分类标签的点击
 */
class NewsTabSelectListener implements OnTabSelectListener {

    NewsTabSelectListener(NewsFragment fragment) {
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }
}
