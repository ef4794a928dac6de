/*
 * Loads express ads for list rows and caches their views by row position, creating a new
 * NativeExpressAD for every request. loadVideoAd reattaches the cached view when the row's Video
 * status is 1. Otherwise it requests a single ad, and NativeAdListener places it and caches it.
 * loadAds fills a returned list through AdListListener, and preloadAds passes results to
 * PreloadAdListener. release destroys the views and drops the activity, so it is the final call.
 */
package com.drararel.app.adutil;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drararel.v.net.bean.video_main.Video;
import com.qq.e.ads.cfg.VideoOption.Builder;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdManager {
    private Activity activity;
    /**
     * Overwritten by each request, so only the latest one is referenced.
     */
    private NativeExpressAD nativeAd;
    /**
     * The most recent view placed by NativeAdListener. It is normally also held in viewCache.
     */
    NativeExpressADView expressView;
    /**
     * Maps row position to the ad view loaded for that row. It is filled only by NativeAdListener.
     */
    Map<Integer, NativeExpressADView> viewCache;

    public NativeAdManager(Activity activity) {
        this.activity = activity;
        this.viewCache = new HashMap();
    }

    public void loadVideoAd(String posId, RelativeLayout relativeLayout, int position, Video video) {
        // Status 1 means this row already loaded an ad. If the cache has no entry for the
        // position, the layout is just emptied and nothing is requested.
        if (video.status == 1) {
            if (relativeLayout != null && this.viewCache != null) {
                if (relativeLayout.getChildCount() > 0) {
                    relativeLayout.removeAllViews();
                }
                if (this.viewCache.containsKey(Integer.valueOf(position))) {
                    NativeExpressADView nativeExpressADView = this.viewCache.get(Integer.valueOf(position));
                    // The cached view may still sit in another row's layout. Since addView needs a
                    // parentless view, that old parent is emptied first, which drops all of its
                    // children.
                    if (nativeExpressADView.getParent() != null) {
                        ((ViewGroup) nativeExpressADView.getParent()).removeAllViews();
                    }
                    relativeLayout.addView(nativeExpressADView);
                }
            }
            return;
        }
        // Asks for one ad with width -1 and height -2 for ADSize, where BannerAdManager uses 0 for
        // the width.
        this.nativeAd = new NativeExpressAD(this.activity, new ADSize(-1, -2), "YOUR_GDT_APP_ID", posId, new NativeAdListener(this, video, relativeLayout, position));
        this.nativeAd.setVideoOption(new Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        this.nativeAd.loadAD(1);
    }

    /**
     * Returns the list right after issuing the request. Ads are appended only when
     * AdListListener.onADLoaded runs, and a failed load leaves the list without entries.
     */
    public List<NativeExpressADView> loadAds(String posId, int count) {
        List<NativeExpressADView> arrayList = new ArrayList();
        this.nativeAd = new NativeExpressAD(this.activity, new ADSize(-1, -2), "YOUR_GDT_APP_ID", posId, new AdListListener(this, arrayList));
        this.nativeAd.setVideoOption(new Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        this.nativeAd.loadAD(count);
        return arrayList;
    }

    /**
     * Results go to PreloadAdListener, and the caller gets nothing back.
     */
    public void preloadAds(String posId, int count) {
        this.nativeAd = new NativeExpressAD(this.activity, new ADSize(-1, -2), "YOUR_GDT_APP_ID", posId, new PreloadAdListener(this));
        this.nativeAd.setVideoOption(new Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        this.nativeAd.loadAD(count);
    }

    public void release() {
        try {
            // The current view is destroyed here and skipped by identity in the loop, so it is not
            // destroyed twice when it is also cached.
            if (this.expressView != null) {
                this.expressView.destroy();
            }
            if (this.viewCache != null) {
                for (NativeExpressADView view : this.viewCache.values()) {
                    if (view != this.expressView) {
                        view.destroy();
                    }
                }
                this.viewCache.clear();
            }
            // Once the activity is dropped, the manager should not issue further requests.
            this.activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
