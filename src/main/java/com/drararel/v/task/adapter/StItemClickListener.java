/*
 * Opens a tapped guide entry's url and title in WebviewShowActivity, then reports the tap as an
 * analytics event when the trimmed title matches one of three known entries.
 */
package com.drararel.v.task.adapter;

import android.os.Bundle;
import android.view.View;

import com.drararel.v.base.WebviewShowActivity;
import com.drararel.app.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class StItemClickListener implements View.OnClickListener {

    final StAdapter adapter;
    final int position;

    StItemClickListener(StAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The position is fixed at construction, but items is read again on each click, so the tap
        // uses whatever entry sits at that index now.
        bundle.putString("url", adapter.items.get(position).url);
        bundle.putString("title", adapter.items.get(position).title);
        AppUtils.startActivityWithExtras(adapter.context, WebviewShowActivity.class, bundle);

        // Report which guide entry was opened
        String title = adapter.items.get(position).title.trim();
        // Each matched title sends its own event name with an "st" parameter of good, how or
        // skill; a title matching none sends nothing.
        switch (title) {
            case "平台优势": {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("st", "good");
                MobclickAgent.onEventObject(adapter.context, "St_Good_Click", paramsMap);
                break;
            }
            case "如何收徒": {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("st", "how");
                MobclickAgent.onEventObject(adapter.context, "St_How_Click", paramsMap);
                break;
            }
            case "收徒技巧": {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("st", "skill");
                MobclickAgent.onEventObject(adapter.context, "St_Skill_Click", paramsMap);
                break;
            }
        }

    }
}
