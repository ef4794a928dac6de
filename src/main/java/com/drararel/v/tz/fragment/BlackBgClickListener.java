/*
 * Closes the fragment's popup when the dimmed background is tapped. It hides the background view
 * held statically by MainActivity and logs an analytics event.
 */
package com.drararel.v.tz.fragment;

import android.view.View;

import com.drararel.v.main.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class BlackBgClickListener implements View.OnClickListener {

    final JxFragment fragment;

    BlackBgClickListener(JxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each step checks for null, so a tap with no popup open, or no background view, still
        // logs the event.
        if (fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
        }
        // blackBgView is a static field of MainActivity shared across screens, not state held by
        // this fragment.
        if (MainActivity.blackBgView != null) {
            MainActivity.blackBgView.setVisibility(View.GONE);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("jx", "black_bg");
        MobclickAgent.onEventObject(fragment.mainActivity, "Jx_BlackBg_Click", map);
    }
}
