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
            List enlist = (List) msg.obj;
            activity.detailList.clear();
            activity.detailList.addAll(enlist);
            if (activity.refreshView != null) {
                activity.refreshView.finishRefresh();
            }
            activity.adapter.notifyDataSetChanged();
        }else if (msg.what == 8888) {
            List enlist = (List) msg.obj;
            if (enlist != null && enlist.size() > 0) {
                activity.noMoreView.setVisibility(View.GONE);
                activity.detailList.addAll(enlist);
                activity.adapter.notifyDataSetChanged();
            }else {
                activity.noMoreView.setVisibility(View.VISIBLE);
            }
            activity.refreshView.finishLoadMore(true);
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
