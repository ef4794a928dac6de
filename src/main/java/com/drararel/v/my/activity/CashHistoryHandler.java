/*
 * Applies the messages CashHistoryRecordsSubscriber posts to CashHistoryActivity's items, adapter
 * and refresh layout. 6666 replaces the list with a refreshed page and 8888 appends a further
 * page. 7777 only ends the refresh, and 9999 ends load-more and clears the loading flag.
 */
package com.drararel.v.my.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.List;

class CashHistoryHandler extends Handler {

    final CashHistoryActivity activity;
    CashHistoryHandler(CashHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 6666: refreshed records, 8888: more records loaded
        if (msg.what == 6666) {
            List items = (List)msg.obj;
            // The list is cleared before addAll, so a refresh shows only the new page and keeps
            // nothing from earlier pages.
            activity.items.clear();
            activity.items.addAll(items);
            activity.refresh.finishRefresh();
            activity.adapter.notifyDataSetChanged();
        } else if (msg.what == 8888) {
            List items = (List)msg.obj;

            // A null or empty page shows the no-more footer and leaves the list untouched.
            if (items != null && items.size() > 0) {
                activity.noMoreView.setVisibility(View.GONE);
                activity.items.addAll(items);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.noMoreView.setVisibility(View.VISIBLE);
            }
            // loading is reset on both branches, so the flag never stays set after a load-more
            // reply.
            activity.refresh.finishLoadMore(true);
            activity.loading = false;
        } else if (msg.what == 7777) {
            activity.refresh.finishRefresh();
        } else if (msg.what == 9999) {
            activity.loading = false;
            activity.refresh.finishLoadMore(true);
        }
    }
}
