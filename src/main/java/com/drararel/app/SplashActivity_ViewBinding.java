/*
 * Connects a SplashActivity's view fields to views in its layout, following Butter Knife's
 * Unbinder contract. The constructor looks up each view by resource id inside the source view and
 * assigns it, as the expected type, to the matching field on the target. Calling unbind later
 * nulls those same fields and drops the target reference. The constructor is marked to run on the
 * UI thread, and a second unbind call fails.
 */
package com.drararel.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects that
     * bindings were already cleared.
     */
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source or the view is not of the
        // given class, and the quoted field description appears in that error.
        target.tencentLayout = Utils.findRequiredViewAsType(source, R.id.tencent_layout, "field 'tencentLayout'", RelativeLayout.class);
        target.containerTecent = Utils.findRequiredViewAsType(source, R.id.container_tecent, "field 'containerTecent'", ViewGroup.class);
        target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.containerBaidu = Utils.findRequiredViewAsType(source, R.id.container_baidu, "field 'containerBaidu'", RelativeLayout.class);
        target.containerTT = Utils.findRequiredViewAsType(source, R.id.container_tt, "field 'containerTT'", FrameLayout.class);
        target.tuia_layout = Utils.findRequiredViewAsType(source, R.id.tuia_layout, "field 'tuia_layout'", RelativeLayout.class);
        target.tuia_img = Utils.findRequiredViewAsType(source, R.id.tuia_img, "field 'tuia_img'", ImageView.class);
        target.tuia_skip = Utils.findRequiredViewAsType(source, R.id.tuia_skip, "field 'tuia_skip'", TextView.class);
        target.tuia_daoshu = Utils.findRequiredViewAsType(source, R.id.tuia_daoshu, "field 'tuia_daoshu'", TextView.class);

        // Lookups run in order, so a failure in this group leaves every earlier field already
        // assigned on the target.
        target.ttBigLayout = Utils.findRequiredViewAsType(source, R.id.tt_bigLayout, "field 'ttBigLayout'", RelativeLayout.class);
        target.tt_daoshu = Utils.findRequiredViewAsType(source, R.id.tt_daoshu, "field 'tt_daoshu'", TextView.class);
        target.imgTT = Utils.findRequiredViewAsType(source, R.id.img_tt, "field 'imgTT'", ImageView.class);
        target.titleTT = Utils.findRequiredViewAsType(source, R.id.title_tt, "field 'titleTT'", TextView.class);
        target.logoTT = Utils.findRequiredViewAsType(source, R.id.logo_tt, "field 'logoTT'", ImageView.class);
        target.descTT = Utils.findRequiredViewAsType(source, R.id.desc_tt, "field 'descTT'", TextView.class);
        target.clickBtn = Utils.findRequiredViewAsType(source, R.id.click_btn, "field 'clickBtn'", ImageView.class);
    }

    /**
     * Any subclass that overrides unbind must call this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is set to null.
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call hits the exception above instead of
        // clearing the fields twice.
        this.target = null;

        // Nulling each field releases the activity's view references after unbinding; a field
        // added to the constructor needs a matching line here.
        target.tencentLayout = null;
        target.containerTecent = null;
        target.skipView = null;
        target.bottomLayout = null;
        target.containerBaidu = null;
        target.containerTT = null;
        target.tuia_layout = null;
        target.tuia_img = null;
        target.tuia_skip = null;
        target.tuia_daoshu = null;

        // Mirrors the second lookup group in the constructor, field for field.
        target.ttBigLayout = null;
        target.tt_daoshu = null;
        target.imgTT = null;
        target.titleTT = null;
        target.logoTT = null;
        target.descTT = null;
        target.clickBtn = null;
    }
}
