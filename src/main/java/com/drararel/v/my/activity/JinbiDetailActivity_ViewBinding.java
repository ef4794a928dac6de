/*
 * Binds JinbiDetailActivity's back, refreshView, incomeList, textInfo and noMoreView from the
 * source. Only the back view gets a click listener, kept in backView so that unbind() can detach
 * it. unbind() nulls target first, so a second call throws IllegalStateException before touching
 * any field.
 */
package com.drararel.v.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinbiDetailActivity_ViewBinding implements Unbinder {
  private JinbiDetailActivity target;

  private View backView;

  @UiThread
  public JinbiDetailActivity_ViewBinding(JinbiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // onClick method in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new JinbiDetailBackClickListener(this, target));
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.incomeList = Utils.findRequiredViewAsType(source, R.id.income_list, "field 'incomeList'", ListView.class);
    target.textInfo = Utils.findRequiredView(source, R.id.text_info, "field 'textInfo'");
    target.noMoreView = Utils.findRequiredView(source, R.id.footerView, "field 'noMoreView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JinbiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.refreshView = null;
    target.incomeList = null;
    target.textInfo = null;
    target.noMoreView = null;

    // Removing the listener drops the back view's hold on the activity through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
