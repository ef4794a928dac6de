// Stand-in for Pangle SDK's internal TTAdNative: every load answers its listener on the main thread with plain ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

class PlainAdNative implements TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    PlainAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.adCount; i++) {
                    ads.add(new PlainFeedAd(adSlot.codeId, i));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    /**
     * timeout is ignored and no load can fail here; the Pangle SDK requests ads over the network
     * and may answer with onError.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new PlainSplashAd(context));
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new PlainRewardVideoAd());
                listener.onRewardVideoCached();
            }
        });
    }
}
