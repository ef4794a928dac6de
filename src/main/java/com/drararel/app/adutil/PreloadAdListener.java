/*
 * Collects preloaded express ads into the application-wide MyApplication.gdtExpressAdsCache list,
 * creating it if it is null. Unlike the banner preloader, batches are appended without padding, so
 * each branch adds exactly the ads received. The size checks only choose between equivalent paths.
 * The other callbacks, including no-ad and render failure, do nothing.
 */
package com.drararel.app.adutil;

import com.drararel.app.MyApplication;
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

class PreloadAdListener implements NativeExpressADListener {
    final NativeAdManager manager;

    PreloadAdListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // A null or empty batch adds nothing and leaves the cache as it was.
        if (list != null && !list.isEmpty()) {
            if (MyApplication.gdtExpressAdsCache == null) {
                MyApplication.gdtExpressAdsCache = new ArrayList();
            }
            // One ad adds one entry, so a cache of 4 grows to 5.
            if (list.size() == 1) {
                MyApplication.gdtExpressAdsCache.add(list.get(0));
            } else if (list.size() == 2) {
                // Two ads add two entries, the same result the general branch below would give.
                MyApplication.gdtExpressAdsCache.addAll(list);
            } else {
                MyApplication.gdtExpressAdsCache.addAll(list);
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }
}
