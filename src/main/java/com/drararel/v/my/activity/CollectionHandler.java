/*
 * Applies favorite lists posted to it to CollectionActivity. what 1 replaces items after a refresh
 * and makes the refresh view visible. 2 appends a further page, and 111 only stops both the
 * refresh and load-more indicators.
 */
package com.drararel.v.my.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drararel.v.net.bean.my.HistoryOrFavorite;
import com.drararel.app.util.AppUtils;

import java.util.List;

class CollectionHandler extends Handler {

    final CollectionActivity activity;

    CollectionHandler(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.refreshView.setVisibility(View.VISIBLE);

            List<HistoryOrFavorite> items = (List)msg.obj;
            // Clearing before addAll means a refresh keeps nothing from earlier pages.
            activity.items.clear();
            activity.items.addAll(items);
            activity.refreshView.finishRefresh();
            activity.adapter.notifyDataSetChanged();
        } else if (msg.what == 2){
            List<HistoryOrFavorite> items = (List)msg.obj;

            // A null or empty page shows a "reached the bottom" toast instead of changing the
            // list. Load-more is finished in either case.
            if (items != null && items.size() > 0) {
                activity.items.addAll(items);
                activity.adapter.notifyDataSetChanged();
            } else {
                AppUtils.showToast(activity, "已经到底啦~~");
            }
            activity.refreshView.finishLoadMore();
        } else if (msg.what == 111) {
            activity.refreshView.finishRefresh();
            activity.refreshView.finishLoadMore();
        }
    }
}
