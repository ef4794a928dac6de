/*
 * Applies loaded rows to JinbiDetailActivity when a posted message is delivered, keyed by its
 * what: 6666 replaces detailList, 8888 appends or, when empty, shows the no-more view, and 7777
 * and 9999 only end the refresh or load-more indicator. Each list change is followed by
 * notifyDataSetChanged so the adapter redraws.
 */
package com.drararel.v.my.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

class JinbiDetailHandler extends Handler {

    final JinbiDetailActivity activity;

    JinbiDetailHandler(JinbiDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 6666) {
            List items = (List) msg.obj;
            activity.detailList.clear();
            activity.detailList.addAll(items);
            if (activity.refreshView != null) {
                activity.refreshView.finishRefresh();
            }
            activity.adapter.notifyDataSetChanged();
        }else if (msg.what == 8888) {
            List items = (List) msg.obj;
            if (items != null && items.size() > 0) {
                activity.noMoreView.setVisibility(View.GONE);
                activity.detailList.addAll(items);
                activity.adapter.notifyDataSetChanged();
            }else {
                activity.noMoreView.setVisibility(View.VISIBLE);
            }
            activity.refreshView.finishLoadMore(true);
            // Clearing isLoadingMore after every append, empty or not, lets the next load-more
            // start.
            activity.isLoadingMore = false;
        }else if (msg.what == 7777) {
            if (activity.refreshView != null) {
                activity.refreshView.finishRefresh();
            }
        }else if (msg.what == 9999) {
            activity.isLoadingMore = false;
            activity.refreshView.finishLoadMore(true);
        }
    }
}
