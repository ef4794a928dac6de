/*
 * Butter Knife view binding for TzInFragment. The constructor resolves the ad layout, big image
 * and title view from the source view and assigns them to the fragment. unbind nulls them and
 * drops the target, so a second unbind is rejected.
 */
package com.drararel.v.tz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;

public class TzInFragment_ViewBinding implements Unbinder {
    private TzInFragment target;

    @UiThread
    public TzInFragment_ViewBinding(TzInFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type,
        // which stops binding partway through.
        target.bigADLayout = Utils.findRequiredViewAsType(source, R.id.bigADLayout, "field 'bigADLayout'", RelativeLayout.class);
        target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", ImageView.class);
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TzInFragment target = this.target;
        // The null target marks an unbind that has already happened; calling it again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected while the fragment object lives on.
        target.bigADLayout = null;
        target.bigImage = null;
        target.titleTV = null;
    }
}
