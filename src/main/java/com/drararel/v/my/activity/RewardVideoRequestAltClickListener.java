package com.drararel.v.my.activity;

import android.view.View;

class RewardVideoRequestAltClickListener implements View.OnClickListener {
    final RewardVideoActivity activity;

    RewardVideoRequestAltClickListener(RewardVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadAd("YOUR_AD_CODE_ID", 1);
    }
}
