/*
 * Listens to a native express ad and shows it in the activity's adVideoLayout. When ads load, the
 * first view replaces whatever ad view the activity already held: the old one is destroyed, and
 * the container is emptied and given the new view. Closing the ad hides the container. Every other
 * callback only logs its name under the tag given at construction.
 */
package com.drararel.v.video.activity;

import android.util.Log;
import android.view.View;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

class NativeAdListener implements NativeExpressAD.NativeExpressADListener {

    final VideoDetailActivity activity;

    final String tag;

    NativeAdListener( VideoDetailActivity videoDetailActivity, String tag) {
        this.activity = videoDetailActivity;
        this.tag = tag;
    }

    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i(this.tag, "onADLoaded: " + list.size());
        // Destroys the previous ad view before the shared field is overwritten; on the first load
        // the field is null and this step is skipped.
        if (this.activity.nativeExpressADView != null) {
            this.activity.nativeExpressADView.destroy();
        }
        // Only the first loaded view is used, so the list must be non-empty.
        this.activity.nativeExpressADView = list.get(0);
        this.activity.nativeExpressADView.render();
        this.activity.adVideoLayout.setVisibility(View.VISIBLE);
        // Empties the container so the new ad is its only child.
        if (this.activity.adVideoLayout.getChildCount() > 0) {
            this.activity.adVideoLayout.removeAllViews();
        }
        this.activity.adVideoLayout.addView(this.activity.nativeExpressADView);
        // render is called a second time, now that the view is attached to the container.
        this.activity.nativeExpressADView.render();
    }

    public void onRenderFail( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onRenderFail");
    }

    public void onRenderSuccess( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onRenderSuccess");
    }

    public void onADExposure( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onADExposure");
    }

    public void onADClicked( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onADClicked");
    }

    public void onADClosed( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onADClosed");
        // The ad view stays inside the container; only its visibility changes until the next load
        // replaces it.
        this.activity.adVideoLayout.setVisibility(View.GONE);
    }

    public void onADLeftApplication( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onADLeftApplication");
    }

    public void onNoAD( AdError adError) {
        Log.i(this.tag, "onNoAD");
    }

    public void onADOpenOverlay( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onADOpenOverlay");
    }

    public void onADCloseOverlay( NativeExpressADView nativeExpressADView) {
        Log.i(this.tag, "onADCloseOverlay");
    }
}
