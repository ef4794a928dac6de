/*
 * Opens a video's detail screen when a row's detail button is clicked. The listener is built per
 * row with the adapter, for its activity, and with the row's Video. It logs an analytics event on
 * every click. It then passes the video's fields as string extras to VideoDetailActivity, except
 * for videos of type 3 or 4.
 */
package com.drararel.v.tz.adapter;

import android.os.Bundle;
import android.view.View;

import com.drararel.v.net.bean.video_main.Video;
import com.drararel.app.util.AppUtils;
import com.drararel.v.video.activity.VideoDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class DetailClickListener implements View.OnClickListener {

    final JxAdapter adapter;
    final Video video;

    DetailClickListener(JxAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("jx", "detail_button");
        // The event is sent before any check, so clicks that end up opening nothing are still
        // counted.
        MobclickAgent.onEventObject(adapter.activity, "JX_Detail_Button_Click", map);
        // Videos of type 3 or 4 get no detail screen; the click only produces the analytics event.
        if (video.type != 3 && video.type != 4) {
            // Navigation also happens only when AppUtils.isClickAllowed() returns true.
            if (AppUtils.isClickAllowed()) {
                // These extra keys are the same ones FragmentAdapterListener.onItemClick uses when
                // opening VideoDetailActivity.
                Bundle bundle = new Bundle();
                bundle.putString("cid", video.id);
                bundle.putString("headUrl", video.author_headimgurl);
                bundle.putString("author", video.author_name);
                bundle.putString("title", video.title);
                bundle.putString("v_url", video.video_url);
                bundle.putString("thumbnail", video.thumbnail);
                bundle.putString("vid", video.vid);
                bundle.putString("price", video.price_rmb);

                AppUtils.startActivityWithExtras(adapter.activity, VideoDetailActivity.class, bundle);
            }
        }
    }
}
