/*
 * Creates a TTAdNative from the shared ad manager and wires three buttons to click listeners that
 * hold this activity. loadAd builds an AdSlot from a code id and an orientation and requests a
 * reward video ad; the result goes to RewardVideoAdListener.
 */
package com.drararel.v.my.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drararel.app.R;
import com.drararel.app.util.AdSdkHelper;

//激励视频
public class RewardVideoActivity extends Activity {

    TTAdNative adNative;
    TTRewardVideoAd rewardVideoAd;
    boolean downloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);

        // The application context is passed instead of the activity, so the ad client does not
        // keep this screen alive.
        adNative = AdSdkHelper.getAdManager().createAdNative(getApplicationContext());

        findViewById(R.id.btn_reward_load).setOnClickListener(new RewardVideoRequestClickListener(this));
        findViewById(R.id.btn_reward_load_vertical).setOnClickListener(new RewardVideoRequestVerticalClickListener(this));
        findViewById(R.id.btn_reward_show).setOnClickListener(new RewardVideoShowClickListener(this));
    }

    final void loadAd(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)
                .build();
        adNative.loadRewardVideoAd(adSlot, new RewardVideoAdListener(this));
    }
}
