/*
 * FrameLayout that shows one of three states by toggling child visibility: a progress bar, a
 * tap-to-retry text, or all other children. onFinishInflate adds the two state views after the XML
 * children and applies the stored status. Before that point, setStatus only records the value.
 * Tapping the error text goes to StateLayoutRetryListener.
 */
package com.drararel.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中 / 加载失败（点击重试）/ 内容 三种状态的布局，内容为布局里写的子控件
 */
public class MyStateLayout extends FrameLayout {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_CONTENT = 2;

    SimpleCallback retryCallback;

    private View loadingView;
    private TextView errorView;
    private int status = STATUS_LOADING;

    public MyStateLayout(Context context) {
        this(context, null);
    }

    public MyStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(getContext());
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(new StateLayoutRetryListener(this));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStatus(status);
    }

    public void showContent() {
        setStatus(STATUS_CONTENT);
    }

    public void setStatus(int status) {
        this.status = status;
        // When the layout is not inflated from XML, onFinishInflate never runs, so the state views
        // never exist and this method only stores the value.
        if (loadingView == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView) {
                child.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
            } else if (child == errorView) {
                child.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
            } else {
                // A status other than the three constants hides every child, and children added
                // after this call keep their own visibility until the next call.
                child.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
            }
        }
    }
}
