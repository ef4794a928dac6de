/*
 * Binds the TixianActivity view fields to views in the given source: the constructor looks up each
 * id and assigns it, and unbind sets every field back to null. The stored target also marks
 * whether the binding is live, so unbind may run only once per binding.
 */
package com.drararel.v.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all eight ids.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.recordTV = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'recordTV'", TextView.class);
    target.yuan_tv = Utils.findRequiredViewAsType(source, R.id.yuan_tv, "field 'yuan_tv'", TextView.class);
    target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_name_tv, "field 'one_tv'", TextView.class);
    target.optionsGrid = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'optionsGrid'", RecyclerView.class);
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", RelativeLayout.class);
    // bg is declared as a plain View, so no type check is needed.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.infoTV = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianActivity target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recordTV = null;
    target.yuan_tv = null;
    target.one_tv = null;
    target.optionsGrid = null;
    target.main_layout = null;
    target.bg = null;
    target.infoTV = null;
  }
}
