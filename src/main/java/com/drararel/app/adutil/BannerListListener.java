/*
 * Takes express ad load results from the ad SDK and copies them into a list that the caller
 * supplies, so that list always holds the latest non-empty batch. Only the load callback does any
 * work. Every other callback, including no-ad and render failure, is a no-op, so a failed load
 * leaves the caller's list untouched.
 */
package com.drararel.app.adutil;

import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

class BannerListListener implements NativeExpressADListener {
    /**
     * This list is owned by whoever constructs the listener and is changed in place, so the caller
     * sees new ads through its own reference without any return value.
     */
    final List adList;
    final BannerAdManager manager;

    BannerListListener(BannerAdManager bannerAdManager, List list) {
        this.manager = bannerAdManager;
        this.adList = list;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // A null or empty batch keeps the previous contents instead of wiping them. A batch of 2
        // arriving when the list holds 5 old ads leaves exactly those 2.
        if (list != null && !list.isEmpty()) {
            this.adList.clear();
            this.adList.addAll(list);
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
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }
}
