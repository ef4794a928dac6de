/*
 * Looks up CashHistoryActivity's views in the given source and assigns them to its fields. Only
 * the back view gets a click listener, stored in backView so that unbind() can detach it. unbind()
 * clears target first, so a second call throws IllegalStateException; it then nulls each field and
 * removes the listener.
 */
package com.drararel.v.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashHistoryActivity_ViewBinding implements Unbinder {
  private CashHistoryActivity target;

  private View backView;

  @UiThread
  public CashHistoryActivity_ViewBinding(CashHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new CashHistoryBackClickListener(this, target));
    target.moneyTV = Utils.findRequiredViewAsType(source, R.id.moneyTV, "field 'moneyTV'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cash_listView = Utils.findRequiredViewAsType(source, R.id.cash_listView, "field 'cash_listView'", ListView.class);
    // no_record and noMoreView are plain View fields, so no cast is checked for them.
    target.no_record = Utils.findRequiredView(source, R.id.no_record, "field 'no_record'");
    target.noMoreView = Utils.findRequiredView(source, R.id.footerView, "field 'noMoreView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.moneyTV = null;
    target.refresh = null;
    target.cash_listView = null;
    target.no_record = null;
    target.noMoreView = null;

    // Without this step, the back view would keep the listener, and through it the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
