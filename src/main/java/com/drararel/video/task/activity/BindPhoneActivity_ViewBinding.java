/*
 * ButterKnife view binding for BindPhoneActivity. The constructor looks up each required view in
 * source and casts it into the activity's fields. Clicks on the code, bind, back and agreement
 * views go to target.onClick through debouncing listeners. unbind clears the activity fields and
 * the listeners, and it may run only once.
 */
package com.drararel.video.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.drararel.video.widget.HWEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Views that have click listeners are kept here, so unbind can detach those listeners.
   */
  private View getCodeView;
  private View bangdingView;
  private View backView;
  private View xieyiView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type. The string names the field in that error.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'phoneEdit'", HWEditText.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'authCode'", HWEditText.class);
    // The view is looked up once as a plain View and then cast, so one reference serves both the
    // field and the listener.
    getCodeView = Utils.findRequiredView(source, R.id.tv_auth_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(getCodeView, R.id.tv_auth_code, "field 'getCode'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished on
    // the main thread, so a double tap calls onClick once.
    getCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    bangdingView = Utils.findRequiredView(source, R.id.bt_bind, "field 'bangding' and method 'onClick'");
    target.bangding = Utils.castView(bangdingView, R.id.bt_bind, "field 'bangding'", TextView.class);
    bangdingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    backView = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(backView, R.id.iv_back, "field 'back'", ImageButton.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    xieyiView = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(xieyiView, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // No listener is attached to the checkbox; only the field is bound.
    target.myCheckBox = Utils.findRequiredViewAsType(source, R.id.protocol_box, "field 'myCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.authCode = null;
    target.getCode = null;
    target.bangding = null;
    target.back = null;
    target.xieyi = null;
    target.myCheckBox = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    bangdingView.setOnClickListener(null);
    bangdingView = null;
    backView.setOnClickListener(null);
    backView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
