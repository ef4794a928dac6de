/*
 * Preloads express ads into the application-wide MyApplication.gdtExpressAds list. The list is
 * created if it is null, and each batch is appended to it rather than replacing it. Every
 * non-empty batch adds at least three entries. Every other callback, including failures, does
 * nothing, so a failed load leaves the shared list as it was.
 */
package com.drararel.app.adutil;

import com.drararel.app.MyApplication;
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

class BannerPreloadListener implements NativeExpressADListener {
    final BannerAdManager manager;

    BannerPreloadListener(BannerAdManager bannerAdManager) {
        this.manager = bannerAdManager;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        if (list != null && !list.isEmpty()) {
            // Once the static list exists, batches keep adding to it across calls, and this
            // listener never clears or trims it.
            if (MyApplication.gdtExpressAds == null) {
                MyApplication.gdtExpressAds = new ArrayList();
            }
            // fewer than three ads are repeated so at least three entries get added
            if (list.size() == 1) {
                MyApplication.gdtExpressAds.add(list.get(0));
                // The same view object is added three times, so three positions in the list refer
                // to one ad view.
                MyApplication.gdtExpressAds.add(list.get(0));
                MyApplication.gdtExpressAds.add(list.get(0));
            } else if (list.size() == 2) {
                MyApplication.gdtExpressAds.addAll(list);
                // Two ads become three entries in the order a, b, a.
                MyApplication.gdtExpressAds.add(list.get(0));
            } else {
                // Three or more ads are appended as received, so a batch of five adds five
                // entries.
                MyApplication.gdtExpressAds.addAll(list);
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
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
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }
}
