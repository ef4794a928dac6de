/*
 * Receives feed ads loaded through FeedAdHelper.cacheAds and appends them to the shared
 * MyApplication.ttFeedAdsPending list, creating that list on first use; load errors are ignored
 * and null or empty results add nothing.
 */
package com.drararel.app.adutil;

import com.drararel.app.MyApplication;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

class FeedAdCacheListener implements TTAdNative.FeedAdListener {
    final FeedAdHelper helper;

    FeedAdCacheListener(FeedAdHelper helper) {

        this.helper = helper;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        if (MyApplication.ttFeedAdsPending == null) {
            MyApplication.ttFeedAdsPending = new ArrayList<>();
        }

        MyApplication.ttFeedAdsPending.addAll(ads);
    }
}
