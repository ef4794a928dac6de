/*
 * ButterKnife binding for InviteCodeActivity. The constructor finds invite_et, newsMore and back
 * in source, and sends clicks on news_more and iv_back to target.click through debouncing
 * listeners, which is how the activity's @OnClick method is reached. unbind clears those fields
 * and listeners; a second call throws.
 */
package com.drararel.video.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.drararel.video.widget.HWEditText;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  private View newsMoreView;
  private View backView;

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    target.invite_et = Utils.findRequiredViewAsType(source, R.id.invite_et, "field 'invite_et'", HWEditText.class);
    newsMoreView = Utils.findRequiredView(source, R.id.news_more, "field 'newsMore' and method 'click'");
    target.newsMore = Utils.castView(newsMoreView, R.id.news_more, "field 'newsMore'", TextView.class);
    newsMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    backView = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'click'");
    // back is cast to RelativeLayout, so the iv_back view in this layout must be of that type, or
    // the binding throws.
    target.back = Utils.castView(backView, R.id.iv_back, "field 'back'", RelativeLayout.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_et = null;
    target.newsMore = null;
    target.back = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    newsMoreView.setOnClickListener(null);
    newsMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
