/*
 * Adapter callback that turns a video selection into a call to CollectionActivity.cancelFavorite
 * with that video's ID.
 */
package com.drararel.v.my.activity;

import com.drararel.v.my.adapter.VideoSelectListener;

class CollectionCancelFavoriteListener implements VideoSelectListener {

    final CollectionActivity activity;

    CollectionCancelFavoriteListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected(String videoID) {
        activity.cancelFavorite(videoID);
    }
}
