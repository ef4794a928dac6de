/*
 * Click listener that makes RewardVideoActivity load an ad, passing a fixed ad code id and the
 * value 1.
 */
package com.drararel.v.my.activity;

import android.view.View;

class RewardVideoRequestVerticalClickListener implements View.OnClickListener {
    final RewardVideoActivity activity;

    RewardVideoRequestVerticalClickListener(RewardVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadAd("YOUR_AD_CODE_ID", 1);
    }
}
