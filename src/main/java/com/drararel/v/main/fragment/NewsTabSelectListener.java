package com.drararel.v.main.fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频分类标签的点击
 */
class NewsTabSelectListener implements OnTabSelectListener {

    final NewsFragment fragment;

    NewsTabSelectListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("tab", fragment.categories.get(position).name);
        MobclickAgent.onEventObject(fragment.getActivity(), "News_Tab_Click", map);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
