/*
 * Click handler that plays the reward video stored on RewardVideoActivity, or asks the user to
 * load one first.
 */
package com.drararel.v.my.activity;

import android.view.View;

import com.drararel.app.util.AppUtils;

class RewardVideoShowClickListener implements View.OnClickListener {
    final RewardVideoActivity activity;

    RewardVideoShowClickListener(RewardVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //展示广告
        if(activity.rewardVideoAd != null){
            activity.rewardVideoAd.showRewardVideoAd(activity);
            // Clearing the reference after showing lets each loaded ad play once; the next tap
            // shows the load-first toast until a new load succeeds.
            activity.rewardVideoAd = null;
        } else {
            AppUtils.showToast(activity, "请先加载广告");
        }
    }
}
