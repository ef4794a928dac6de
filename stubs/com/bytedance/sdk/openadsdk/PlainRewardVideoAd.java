// Stand-in for Pangle SDK's internal reward video ad: showing it reports show, completion and reward verification.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

class PlainRewardVideoAd implements TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 0, "");
        }
    }
}
