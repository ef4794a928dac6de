/*
 * Appends loaded feed ads into the caller-supplied list that FeedAdHelper.loadAdList returns, so
 * ads show up in that same list object whenever onFeedAdLoad runs; errors are only logged, and
 * null or empty results add nothing.
 */
package com.drararel.app.adutil;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

class FeedAdCollector implements TTAdNative.FeedAdListener {
    final FeedAdHelper helper;
    final List results;

    FeedAdCollector(FeedAdHelper helper, List results) {
        this.helper = helper;
        this.results = results;
    }

    @Override
    public void onError(int code, String message) {
        Log.d("TTFeedAd1111","code:" + code + " " + message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
       results.addAll(ads);

    }
}
