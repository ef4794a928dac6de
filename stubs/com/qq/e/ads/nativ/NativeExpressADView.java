// Stand-in for GDT SDK com.qq.e.ads.nativ.NativeExpressADView: a plain ad view; render() shows the ad's text and
// reports onRenderSuccess, a click reports onADClicked.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final String adText;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String adText, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adText = adText;
        this.listener = listener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
            }
        });
    }

    /**
     * Rendering succeeds at once and onADExposure is never sent; in GDT rendering can fail with
     * onRenderFail.
     */
    public void render() {
        removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText("广告 " + adText);
        addView(textView);
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
