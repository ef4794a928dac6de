/*
 * Click handler that asks RewardVideoActivity to load a reward video ad with a fixed code id and
 * the value 2.
 */
package com.drararel.v.my.activity;

import android.view.View;

class RewardVideoRequestClickListener implements View.OnClickListener {
    final RewardVideoActivity activity;

    RewardVideoRequestClickListener(RewardVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadAd("YOUR_AD_CODE_ID", 2);
    }
}
