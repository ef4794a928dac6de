/*
 * Handles the link button in a row by forwarding the captured position to the adapter listener's
 * onLinkClick. It then logs an analytics event.
 */
package com.drararel.v.tz.adapter;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class LinkClickListener implements View.OnClickListener {

    final JxAdapter adapter;
    final int position;

    LinkClickListener(JxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLinkClick(position);
        }
        // The event is logged after the callback and whether or not a listener is set, so every
        // link click is counted.
        Map<String, Object> map = new HashMap<>();
        map.put("jx", "li_button");
        MobclickAgent.onEventObject(adapter.activity, "jx_lj_button", map);
    }
}
