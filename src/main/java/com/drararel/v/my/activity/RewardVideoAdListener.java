/*
 * Handles the ad SDK's answer to a reward video load request. On success it stores the ad on
 * RewardVideoActivity, where RewardVideoShowClickListener picks it up. It also attaches playback
 * and download listeners, which reach the activity through this object. Errors and caching only
 * show toasts.
 */
package com.drararel.v.my.activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drararel.app.util.AppUtils;

class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    final RewardVideoActivity activity;

    RewardVideoAdListener(RewardVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AppUtils.showToast(activity, message);
    }

    @Override
    public void onRewardVideoCached() {
        AppUtils.showToast(activity, "rewardVideoAd video cached");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        AppUtils.showToast(activity, "rewardVideoAd loaded");
        // The stored reference is what the show button checks; until this runs, tapping show asks
        // the user to load first.
        activity.rewardVideoAd = ttRewardVideoAd;
        activity.rewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
        activity.rewardVideoAd.setDownloadListener(new RewardVideoDownloadListener(this));
    }
}
