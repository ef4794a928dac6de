/*
 * Binds CollectionActivity's back, refreshView, listView and text_info from the source. Only the
 * back view gets a click listener, and that view is kept so unbind() can remove the listener.
 * unbind() nulls target first, so a second call throws IllegalStateException.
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

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View backView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new CollectionBackClickListener(this, target));
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // text_info is kept as a plain View, so no cast is checked.
    target.text_info = Utils.findRequiredView(source, R.id.text_info, "field 'text_info'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.refreshView = null;
    target.listView = null;
    target.text_info = null;

    // Removing the listener drops the back view's hold on the activity through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
