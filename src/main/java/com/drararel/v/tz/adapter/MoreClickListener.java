/*
 * Switches the host MainActivity's ViewPager to page index 1; when the adapter's activity is any
 * other type, the tap does nothing.
 */
package com.drararel.v.tz.adapter;

import android.view.View;

import com.drararel.v.main.activity.MainActivity;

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
    }
}
