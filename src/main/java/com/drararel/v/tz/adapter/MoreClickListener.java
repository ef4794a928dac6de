package com.drararel.v.tz.adapter;

import android.view.View;

import com.drararel.v.main.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 精选卡片上的"更多"：去视频分类标签看更多视频
 */
class MoreClickListener implements View.OnClickListener {

    final JxAdapter adapter;

    MoreClickListener(JxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity instanceof MainActivity) {
            ((MainActivity) adapter.activity).viewPager.setCurrentItem(1);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("jx", "more_button");
        MobclickAgent.onEventObject(adapter.activity, "JX_More_Button_Click", map);
    }
}
