/*
 * Butter Knife view binding for JxFragment. The constructor finds the list, refresh layout and
 * root layout in the source view and stores them in the fragment's fields. unbind clears those
 * fields and the target reference, so it can run only once per binding.
 */
package com.drararel.v.tz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drararel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JxFragment_ViewBinding implements Unbinder {
    private JxFragment target;

    @UiThread
    public JxFragment_ViewBinding(JxFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", SmartRefreshLayout.class);
        target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JxFragment target = this.target;
        // A second unbind throws instead of running silently, because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail at the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.refresh_view = null;
        target.main_layout = null;
    }
}
