/*
 * Binds a TaskActivity to the views under a root view and sets click listeners on the back and
 * checkin views. The constructor fills the target's fields and keeps its own references to the two
 * clickable views. unbind runs once: it clears the target's fields and removes both listeners. A
 * second call throws IllegalStateException because the target reference is already null.
 */
package com.drararel.v.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as cleared.
   */
  private TaskActivity target;

  /**
   * Kept so unbind can still remove the listener after target.back has been set to null.
   */
  private View backView;

  private View checkinView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time with this description if the layout lacks the id,
    // instead of failing later on a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new TaskBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.checkin, "field 'checkin' and method 'onClick'");
    target.checkin = view;
    checkinView = view;
    view.setOnClickListener(new TaskCheckinClickListener(this, target));
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.qiandaoGrid = Utils.findRequiredViewAsType(source, R.id.qiandaoGrid, "field 'qiandaoGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.back = null;
    target.checkin = null;
    target.refreshLayout = null;
    target.listView = null;
    target.qiandaoGrid = null;

    backView.setOnClickListener(null);
    backView = null;
    checkinView.setOnClickListener(null);
    checkinView = null;
  }
}
