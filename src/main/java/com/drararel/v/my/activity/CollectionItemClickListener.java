/*
 * Opens the video detail screen for a tapped row of the collection list. When
 * AppUtils.isClickAllowed() returns true, the handler copies eight string fields of the tapped
 * item from the activity's items list into a Bundle and starts VideoDetailActivity with it.
 */
package com.drararel.v.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drararel.app.util.AppUtils;
import com.drararel.v.video.activity.VideoDetailActivity;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {

    final CollectionActivity activity;

    CollectionItemClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (AppUtils.isClickAllowed()) {

            Bundle bundle = new Bundle();
            // position indexes activity.items directly, so that list must hold the rows in the
            // order the AdapterView shows them; tapping the third row, for example, reads
            // items.get(2).
            bundle.putString("cid", activity.items.get(position).id);
            bundle.putString("headUrl", activity.items.get(position).author_headimgurl);
            bundle.putString("author", activity.items.get(position).author_name);
            bundle.putString("title", activity.items.get(position).title);
            bundle.putString("v_url", activity.items.get(position).video_url);
            bundle.putString("thumbnail", activity.items.get(position).thumbnail);
            bundle.putString("vid", activity.items.get(position).vid);
            bundle.putString("price", activity.items.get(position).price_rmb);

            AppUtils.startActivityWithExtras(activity, VideoDetailActivity.class, bundle);
        }
    }
}
