/*
 * Looks up AboutActivity's views in the inflated source and assigns them to its fields. Each of
 * xieyi, yinsiTV and xukeTV gets its own click listener that holds this binding and the activity.
 * The three clickable views are kept so that unbind() can detach their listeners. unbind() nulls
 * target before anything else, so a second call throws IllegalStateException instead of clearing
 * twice.
 */
package com.drararel.v.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View xieyiView;

  private View yinsiTVView;

  private View xukeTVView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout, and the quoted text names
    // the field in the error.
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.version_textview, "field 'versionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new AboutAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yinsiTV, "field 'yinsiTV' and method 'onClick'");
    target.yinsiTV = Utils.castView(view, R.id.yinsiTV, "field 'yinsiTV'", TextView.class);
    yinsiTVView = view;
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.xukeTV, "field 'xukeTV' and method 'onClick'");
    target.xukeTV = Utils.castView(view, R.id.xukeTV, "field 'xukeTV'", TextView.class);
    xukeTVView = view;
    view.setOnClickListener(new AboutLicenseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTV = null;
    target.xieyi = null;
    target.yinsiTV = null;
    target.xukeTV = null;

    // Clearing the listeners drops the references to the activity that the views hold through
    // them.
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiTVView.setOnClickListener(null);
    yinsiTVView = null;
    xukeTVView.setOnClickListener(null);
    xukeTVView = null;
  }
}
