package com.drararel.app.adutil;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * 列表穿山甲feed广告的点击、展示回调
 */
class AdClickListener implements TTNativeAd.AdInteractionListener {
    final FeedAdHelper helper;

    AdClickListener(FeedAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        if (ttNativeAd != null) {
            Log.d("toutiao-", "广告" + ttNativeAd.getTitle() + "被点击");
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        if (ttNativeAd != null) {
            Log.d("toutiao-", "广告" + ttNativeAd.getTitle() + "创意按钮被点击");
        }
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        if (ttNativeAd != null) {
            Log.d("toutiao-", "广告" + ttNativeAd.getTitle() + "展示");
        }
    }
}
