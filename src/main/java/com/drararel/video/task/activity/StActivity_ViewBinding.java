/*
 * Connects StActivity's layout to its fields and click handlers. The constructor looks up each
 * view by id in source, casts it to the field's type and stores it on the target. For six of those
 * views it also attaches a listener object built from this binding and the target. unbind undoes
 * all of it and may run once after construction; a second call throws.
 */
package com.drararel.video.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private StActivity target;

  /**
   * The clickable views are held separately from the target's fields so unbind can still reach
   * them to remove their listeners after those fields are cleared.
   */
  private View backView;
  private View erweimaView;
  private View weixinView;
  private View copyView;
  private View tudiView;
  private View tusunView;

  @UiThread
  public StActivity_ViewBinding(StActivity target, View source) {
    this.target = target;

    // The description names both the field and onClick because this view serves both, and it
    // appears in the error message if the id is absent.
    backView = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(backView, R.id.back, "field 'back'", RelativeLayout.class);
    // Back clicks go through a listener built from this binding and the target, so the view is not
    // looked up again on click.
    backView.setOnClickListener(new StBackClickListener(this, target));
    // Views with no click handler are found and cast in one call and are not kept on the binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.introduceImg = Utils.findRequiredViewAsType(source, R.id.introduceImg, "field 'introduceImg'", ImageView.class);
    target.stjlTV = Utils.findRequiredViewAsType(source, R.id.stjlTV, "field 'stjlTV'", TextView.class);
    target.tudiTV = Utils.findRequiredViewAsType(source, R.id.tudiTV, "field 'tudiTV'", TextView.class);
    target.tusunTV = Utils.findRequiredViewAsType(source, R.id.tusunTV, "field 'tusunTV'", TextView.class);
    target.xiahua = Utils.findRequiredViewAsType(source, R.id.xiahua, "field 'xiahua'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.redPacketGrid = Utils.findRequiredViewAsType(source, R.id.shoutu_redpacket, "field 'redPacketGrid'", GridView.class);
    target.apprenticeList = Utils.findRequiredViewAsType(source, R.id.apprentice_list, "field 'apprenticeList'", ListView.class);
    erweimaView = Utils.findRequiredView(source, R.id.erweima_st, "field 'erweima' and method 'onClick'");
    target.erweima = Utils.castView(erweimaView, R.id.erweima_st, "field 'erweima'", LinearLayout.class);
    erweimaView.setOnClickListener(new StQrCodeClickListener(this, target));
    weixinView = Utils.findRequiredView(source, R.id.st_weixin, "field 'weixin' and method 'onClick'");
    target.weixin = Utils.castView(weixinView, R.id.st_weixin, "field 'weixin'", LinearLayout.class);
    weixinView.setOnClickListener(new StShareClickListener(this, target));
    copyView = Utils.findRequiredView(source, R.id.copyTV, "field 'copyTV' and method 'onClick'");
    target.copyTV = Utils.castView(copyView, R.id.copyTV, "field 'copyTV'", TextView.class);
    copyView.setOnClickListener(new StCopyCodeClickListener(this, target));
    tudiView = Utils.findRequiredView(source, R.id.tudiLayout, "field 'tudiLayout' and method 'onClick'");
    target.tudiLayout = Utils.castView(tudiView, R.id.tudiLayout, "field 'tudiLayout'", LinearLayout.class);
    tudiView.setOnClickListener(new StTudiClickListener(this, target));
    tusunView = Utils.findRequiredView(source, R.id.tusunLayout, "field 'tusunLayout' and method 'onClick'");
    target.tusunLayout = Utils.castView(tusunView, R.id.tusunLayout, "field 'tusunLayout'", LinearLayout.class);
    tusunView.setOnClickListener(new StTusunClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StActivity target = this.target;
    // A second call fails here before anything is touched, so clearing is never done twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.refreshLayout = null;
    target.introduceImg = null;
    target.stjlTV = null;
    target.tudiTV = null;
    target.tusunTV = null;
    target.xiahua = null;
    target.recyclerView = null;
    target.redPacketGrid = null;
    target.apprenticeList = null;
    target.erweima = null;
    target.weixin = null;
    target.copyTV = null;
    target.tudiLayout = null;
    target.tusunLayout = null;

    // Setting each listener to null releases the listener object that was built from this binding
    // and the target.
    backView.setOnClickListener(null);
    backView = null;
    erweimaView.setOnClickListener(null);
    erweimaView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    tudiView.setOnClickListener(null);
    tudiView = null;
    tusunView.setOnClickListener(null);
    tusunView = null;
  }
}
