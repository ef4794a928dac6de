/*
 * Stores preloaded feed ads in one of two shared MyApplication lists chosen by secondList:
 * ttFeedAdsCache when it is true, ttFeedAds when it is false. Each list is created on the first
 * non-empty result and is then only appended to, so repeated preloads accumulate. Errors and null
 * or empty results change nothing.
 */
package com.drararel.app.adutil;

import com.drararel.app.MyApplication;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

class PreloadFeedAdListener implements TTAdNative.FeedAdListener {
    final FeedAdHelper helper;
    final boolean secondList;

    PreloadFeedAdListener(FeedAdHelper helper, boolean secondList) {

        this.helper = helper;
        this.secondList = secondList;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        if (secondList) {
            if (MyApplication.ttFeedAdsCache == null) {

                MyApplication.ttFeedAdsCache = new ArrayList<>();
            }

            MyApplication.ttFeedAdsCache.addAll(ads);
        } else {
            if (MyApplication.ttFeedAds == null) {
                MyApplication.ttFeedAds = new ArrayList<>();
            }
            MyApplication.ttFeedAds.addAll(ads);
        }
    }
}
