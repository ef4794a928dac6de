/*
 * Connects adapter callbacks to the fragment by resolving each position against the fragment's
 * videos list. An item click opens VideoDetailActivity under the same type and click checks as
 * DetailClickListener. A link click hands the video to the fragment's loadDetail.
 */
package com.drararel.v.tz.fragment;

import android.os.Bundle;
import android.view.View;

import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.tz.adapter.AdapterListener;
import com.drararel.app.util.AppUtils;
import com.drararel.v.video.activity.VideoDetailActivity;

class FragmentAdapterListener implements AdapterListener {


    final JxFragment fragment;

    FragmentAdapterListener(JxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position must be a valid index into fragment.videos, so the list and the adapter
        // have to stay in sync; a stale position throws an IndexOutOfBoundsException.
        Video video = fragment.videos.get(position);
        // As in DetailClickListener, videos of type 3 or 4 never open the detail screen.
        if (video.type != 3 && video.type != 4) {
            if (AppUtils.isClickAllowed()) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", video.id);
                bundle.putString("headUrl", video.author_headimgurl);
                bundle.putString("author", video.author_name);
                bundle.putString("title", video.title);
                bundle.putString("v_url", video.video_url);
                bundle.putString("thumbnail", video.thumbnail);
                bundle.putString("vid", video.vid);
                bundle.putString("price", video.price_rmb);

                // The fragment's mainActivity is the context used to start the activity.
                AppUtils.startActivityWithExtras(fragment.mainActivity, VideoDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onLinkClick(int position) {
        // Only the id, title and thumbnail are passed on; how they are used depends on loadDetail.
        Video video = fragment.videos.get(position);
        fragment.loadDetail(video.id, video.title, video.thumbnail);
    }


}
