/*
 * Places one loaded express ad into a row's RelativeLayout and records it in NativeAdManager. On
 * load it sets the Video's status to 1 and makes the layout visible. It swaps the layout's
 * children for the new view, stores that view as the manager's expressView and in viewCache under
 * the row position, and then starts rendering. onNoAD sets status to 0 so the row requests again
 * later. Render results and user events are ignored.
 */
package com.drararel.app.adutil;

import android.view.View;
import android.widget.RelativeLayout;

import com.drararel.v.net.bean.video_main.Video;
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

class NativeAdListener implements NativeExpressADListener {
    final NativeAdManager manager;
    /**
     * The row position, used as the viewCache key.
     */
    final int position;
    final RelativeLayout layout;
    final Video video;

    NativeAdListener(NativeAdManager nativeAdManager, Video video, RelativeLayout layout, int position) {
        this.manager = nativeAdManager;
        this.video = video;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Status 1 makes NativeAdManager.loadVideoAd reuse the cached view for this row instead of
        // requesting a new one.
        this.video.status = 1;
        if (this.layout.getVisibility() != View.VISIBLE) {
            this.layout.setVisibility(View.VISIBLE);
        }
        if (this.layout.getChildCount() > 0) {
            this.layout.removeAllViews();
        }
        // Only the first view is used, because loadVideoAd requests a single ad.
        this.manager.expressView = list.get(0);
        // An earlier view cached for the same position is replaced in the map.
        this.manager.viewCache.put(Integer.valueOf(this.position), this.manager.expressView);
        this.layout.addView(this.manager.expressView);
        this.manager.expressView.render();
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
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
        // Status 0 lets a later loadVideoAd call for this row issue a fresh request.
        this.video.status = 0;
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }
}
