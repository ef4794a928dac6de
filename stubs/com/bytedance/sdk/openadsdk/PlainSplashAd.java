// Stand-in for Pangle SDK's internal splash ad: a plain View that reports a show, its clicks, and its time over
// after the usual 3 s countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

class PlainSplashAd implements TTSplashAd {
    private final View splashView;

    PlainSplashAd(Context context) {
        splashView = new View(context);
    }

    @Override
    public View getSplashView() {
        return splashView;
    }

    @Override
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(v, 1);
            }
        });
        splashView.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(splashView, 1);
            }
        });
        splashView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, 3000);
    }
}
