/*
 * Opens VideoDetailActivity for a tapped row of ContentFragment's list, passing the video's fields
 * as string extras.
 */
package com.drararel.v.video.fragment;

import android.os.Bundle;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.video.activity.VideoDetailActivity;
import com.drararel.v.video.adapter.ItemClickListener;

class ContentItemClickListener implements ItemClickListener {

    final ContentFragment fragment;

    ContentItemClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Video video = fragment.videos.get(position);
        // Rows of type 3 or 4 open nothing here; other rows open only when
        // AppUtils.isClickAllowed() returns true.
        if (video.type != 3 && video.type != 4) {
            if (AppUtils.isClickAllowed()) {
                // The key names must match the ones the detail screen reads; renaming a key only
                // here leaves that extra null on the other side.
                Bundle bundle = new Bundle();
                bundle.putString("cid", video.id);
                bundle.putString("headUrl", video.author_headimgurl);
                bundle.putString("author", video.author_name);
                bundle.putString("title", video.title);
                bundle.putString("v_url", video.video_url);
                bundle.putString("thumbnail", video.thumbnail);
                bundle.putString("vid", video.vid);
                bundle.putString("price", video.price_rmb);

                AppUtils.startActivityWithExtras(fragment.getActivity(), VideoDetailActivity.class, bundle);
            }
        }
    }
}
