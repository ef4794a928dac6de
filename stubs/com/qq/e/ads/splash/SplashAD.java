// Stand-in for GDT SDK com.qq.e.ads.splash.SplashAD: shows a plain ad view in the container, then presents, ticks
// each second for 5 s and dismisses through its listener (the skip view dismisses at once).
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    private static final long SHOW_TIME = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;

    /**
     * appId, posId and fetchDelay are ignored and nothing is fetched, so onNoAD never comes; GDT
     * loads over the network within fetchDelay and can report onNoAD.
     */
    public SplashAD(Activity activity, ViewGroup container, View skipContainer, String appId, String posId,
                    final SplashADListener listener, int fetchDelay) {
        this.listener = listener;
        final View adView = new View(activity);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
        container.addView(adView);
        if (skipContainer != null) {
            skipContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADExposure();
            }
        });
        for (long left = SHOW_TIME; left > 0; left -= 1000) {
            final long millisUntilFinished = left;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onADTick(millisUntilFinished);
                }
            }, SHOW_TIME - left);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, SHOW_TIME);
    }

    private void dismiss() {
        handler.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }
}
