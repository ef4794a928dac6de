/*
 * Applies list results to JxFragment on the thread of the Looper this Handler was created on.
 * Messages with what 1 replace the videos with a fresh page, 2 appends a further page, and 111
 * only ends the refresh animation. Each path updates fragment.videos before notifying the adapter,
 * so the adapter sees the new list size.
 */
package com.drararel.v.tz.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drararel.v.net.bean.video_main.Video;
import com.drararel.app.util.AppUtils;

import java.util.List;

class ListHandler extends Handler {

    final JxFragment fragment;

    ListHandler(JxFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // For a refresh, msg.obj must be a non-null List of Video; addAll on null would throw.
        if (msg.what == 1) {
            if (fragment.refresh_view != null) {
                fragment.refresh_view.setVisibility(View.VISIBLE);
            }
            List<Video> videoList = (List<Video>) msg.obj;
            // The list is cleared and refilled in place, so the adapter keeps its reference to the
            // same list object.
            fragment.videos.clear();
            fragment.videos.addAll(videoList);
            if (fragment.refresh_view != null) {
                fragment.refresh_view.finishRefresh();
            }
            fragment.adapter.notifyDataSetChanged();
        } else if (msg.what == 2) {
            List<Video> videoList = (List<Video>) msg.obj;
            // A null or empty page means no more items: the list stays the same and a toast tells
            // the user the end has been reached.
            if (videoList != null && videoList.size() > 0) {
                fragment.videos.addAll(videoList);
                fragment.adapter.notifyDataSetChanged();
            } else {
                AppUtils.showToast(fragment.mainActivity, "已经到底啦~~");
            }
            // finishLoadMore runs in both branches, so the loading indicator stops even when no
            // page arrived.
            if (fragment.refresh_view != null) {
                fragment.refresh_view.finishLoadMore();
            }
        } else if (msg.what == 111) {
            if (fragment.refresh_view != null) {
                fragment.refresh_view.finishRefresh();
            }
        }

    }
}
