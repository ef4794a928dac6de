// Stand-in for SmartRefreshLayout 1.1 com.scwang.smartrefresh.layout.SmartRefreshLayout: a layout around its content
// (first child); pulling the content down at its top starts a refresh, pulling it up at its end starts a load-more,
// each calling its listener and holding the content aside until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No header or footer view is shown: a pull only shifts the content's translationY, while the
 * library draws header and footer views with their own animations.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * The content snaps back at once here; the library finishes a refresh after a short delay and
     * animates back.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            moveContent(0);
        }
        return this;
    }

    /**
     * success is ignored; the library lets its footer show a failed load when it is false.
     */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float offset) {
        if (content() != null) {
            content().setTranslationY(offset);
        }
    }

    private boolean canPull(float dy) {
        if (refreshing || loading || content() == null) {
            return false;
        }
        if (dy > touchSlop) {
            return enableRefresh && !content().canScrollVertically(-1);
        }
        if (dy < -touchSlop) {
            return enableLoadMore && !content().canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return canPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(canPull(dy) ? dy / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                if (canPull(dy) && dy / 2 >= triggerDistance) {
                    refreshing = true;
                    moveContent(triggerDistance);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (canPull(dy) && -dy / 2 >= triggerDistance) {
                    loading = true;
                    moveContent(-triggerDistance);
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(this);
                    }
                } else {
                    moveContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && !loading) {
                    moveContent(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
