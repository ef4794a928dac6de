/*
 * Connects the views of an inflated layout to fields of a MyFragment and attaches a click listener
 * to twelve of them, then undoes all of it in unbind. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps the view in a private field, so unbind can later detach the listener. unbind may run
 * only once: a second call throws.
 */
package com.drararel.v.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.drararel.video.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove the listener from this view; the other View fields below do the
   * same for their own ids.
   */
  private View nameLayoutView;

  private View usernameView;

  private View tiBtnView;

  private View detailLayoutView;

  private View tuijianLayoutView;

  private View collectionLayoutView;

  private View fankuiLayoutView;

  private View contactLayoutView;

  private View aboutLayoutView;

  private View newLayoutView;

  private View jiliLayoutView;

  private View taskLayoutView;

  /**
   * Must run on the UI thread after the layout in source is inflated. Each lookup throws
   * IllegalStateException when the id is missing, naming the field from its description string, so
   * a layout lacking any of these ids fails here and leaves no field null.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View and then cast for the
    // field, so the same instance gets the listener and is remembered for unbind.
    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    // The description names both the field and onClick, so a missing name_layout is reported as
    // breaking both bindings.
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'name_layout' and method 'onClick'");
    target.name_layout = Utils.castView(view, R.id.name_layout, "field 'name_layout'", RelativeLayout.class);
    nameLayoutView = view;
    // Each listener is a new object built from this binding and the target; the same pattern
    // repeats for every clickable view below.
    view.setOnClickListener(new NameLayoutClickListener(this, target));
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onClick'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new UsernameClickListener(this, target));
    // Display-only views such as the three count labels take a single typed lookup and get no
    // listener.
    target.yue_count = Utils.findRequiredViewAsType(source, R.id.yue_count, "field 'yue_count'", TextView.class);
    target.today_count = Utils.findRequiredViewAsType(source, R.id.today_count, "field 'today_count'", TextView.class);
    target.sum_count = Utils.findRequiredViewAsType(source, R.id.sum_count, "field 'sum_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiBtn, "field 'tiBtn' and method 'onClick'");
    target.tiBtn = Utils.castView(view, R.id.tiBtn, "field 'tiBtn'", LinearLayout.class);
    tiBtnView = view;
    view.setOnClickListener(new TiBtnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_layout, "field 'detail_layout' and method 'onClick'");
    target.detail_layout = Utils.castView(view, R.id.detail_layout, "field 'detail_layout'", LinearLayout.class);
    detailLayoutView = view;
    view.setOnClickListener(new DetailLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tuijian_layout, "field 'tuijian_layout' and method 'onClick'");
    target.tuijian_layout = Utils.castView(view, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
    tuijianLayoutView = view;
    view.setOnClickListener(new TuijianLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.collection_layout, "field 'collection_layout' and method 'onClick'");
    target.collection_layout = Utils.castView(view, R.id.collection_layout, "field 'collection_layout'", RelativeLayout.class);
    collectionLayoutView = view;
    view.setOnClickListener(new CollectionLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fankui_layout, "field 'fankui_layout' and method 'onClick'");
    target.fankui_layout = Utils.castView(view, R.id.fankui_layout, "field 'fankui_layout'", RelativeLayout.class);
    fankuiLayoutView = view;
    view.setOnClickListener(new FankuiLayoutClickListener(this, target));
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phoneTV, "field 'phoneTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_layout, "field 'contact_layout' and method 'onClick'");
    target.contact_layout = Utils.castView(view, R.id.contact_layout, "field 'contact_layout'", RelativeLayout.class);
    contactLayoutView = view;
    view.setOnClickListener(new ContactLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.about_layout, "field 'about_layout' and method 'onClick'");
    target.about_layout = Utils.castView(view, R.id.about_layout, "field 'about_layout'", RelativeLayout.class);
    aboutLayoutView = view;
    view.setOnClickListener(new AboutLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.new_layout, "field 'new_layout' and method 'onClick'");
    target.new_layout = Utils.castView(view, R.id.new_layout, "field 'new_layout'", RelativeLayout.class);
    newLayoutView = view;
    view.setOnClickListener(new NewLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.jili_layout, "field 'jili_layout' and method 'onClick'");
    target.jili_layout = Utils.castView(view, R.id.jili_layout, "field 'jili_layout'", RelativeLayout.class);
    jiliLayoutView = view;
    view.setOnClickListener(new JiliLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.task_layout, "field 'task_layout' and method 'onClick'");
    target.task_layout = Utils.castView(view, R.id.task_layout, "field 'task_layout'", LinearLayout.class);
    taskLayoutView = view;
    view.setOnClickListener(new TaskLayoutClickListener(this, target));
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
    target.bigADLayout = Utils.findRequiredViewAsType(source, R.id.bigADLayout, "field 'bigADLayout'", RelativeLayout.class);
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.bigImage, "field 'bigImage'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    // progressBar is typed as RelativeLayout, so the view with this id must be a RelativeLayout or
    // the cast throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields can still be nulled here
    // while a second call sees null and throws.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment with no references into the released layout.
    target.refresh_layout = null;
    target.name_layout = null;
    target.avatar = null;
    target.username = null;
    target.yue_count = null;
    target.today_count = null;
    target.sum_count = null;
    target.tiBtn = null;
    target.detail_layout = null;
    target.tuijian_layout = null;
    target.collection_layout = null;
    target.fankui_layout = null;
    target.phoneTV = null;
    target.contact_layout = null;
    target.about_layout = null;
    target.new_layout = null;
    target.jili_layout = null;
    target.task_layout = null;
    target.main_layout = null;
    target.bigADLayout = null;
    target.bigImage = null;
    target.titleTV = null;
    target.progressBar = null;

    // Removing the listeners means the views no longer keep the listener objects, which were built
    // with this binding and the target.
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    tiBtnView.setOnClickListener(null);
    tiBtnView = null;
    detailLayoutView.setOnClickListener(null);
    detailLayoutView = null;
    tuijianLayoutView.setOnClickListener(null);
    tuijianLayoutView = null;
    collectionLayoutView.setOnClickListener(null);
    collectionLayoutView = null;
    fankuiLayoutView.setOnClickListener(null);
    fankuiLayoutView = null;
    contactLayoutView.setOnClickListener(null);
    contactLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    newLayoutView.setOnClickListener(null);
    newLayoutView = null;
    jiliLayoutView.setOnClickListener(null);
    jiliLayoutView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
  }
}
