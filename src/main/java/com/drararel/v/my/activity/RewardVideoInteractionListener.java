/*
 * Reports each playback event of a shown reward video as a toast, including the reward check
 * result with its amount and name. It reaches the activity through the RewardVideoAdListener that
 * attached it.
 */
package com.drararel.v.my.activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drararel.app.util.AppUtils;

class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final RewardVideoAdListener parent;

    RewardVideoInteractionListener(RewardVideoAdListener parent){
        this.parent = parent;
    }

    @Override
    public void onAdShow() {
        // The toast is shown on the activity that requested the ad, reached through the parent
        // listener.
        AppUtils.showToast(parent.activity, "rewardVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        AppUtils.showToast(parent.activity, "rewardVideoAd bar click");
    }

    @Override
    public void onAdClose() {
        // Closing only shows a toast; the ad reference was already cleared when the ad was shown.
        AppUtils.showToast(parent.activity, "rewardVideoAd close");
    }

    //视频播放完成回调
    @Override
    public void onVideoComplete() {
        AppUtils.showToast(parent.activity, "rewardVideoAd complete");
    }

    @Override
    public void onVideoError() {
        AppUtils.showToast(parent.activity, "rewardVideoAd error");
    }

    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，amount:奖励数量，name：奖励名称
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // The reward is only shown, not recorded; the three values are joined into one line, such
        // as "verify:true amount:10 name:coin".
        AppUtils.showToast(parent.activity, "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
    }

    @Override
    public void onSkippedVideo() {
        AppUtils.showToast(parent.activity, "rewardVideoAd has onSkippedVideo");
    }
}
