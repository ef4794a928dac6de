/*
 * Handles a favorites-list response for CollectionActivity in one of two modes fixed at
 * construction: 1 ends a refresh and 2 ends a load-more. A success with rows is forwarded to the
 * activity's handler as a message whose what equals the mode, so the list itself changes there.
 * Other outcomes end the indicators and keep the list, not the empty-state text, on screen. A
 * failed load-more decrements the activity's page so the same page is asked for again.
 */
package com.drararel.v.my.activity;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.drararel.v.net.bean.my.HisOrFavList;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class CollectionListCallback extends Subscriber {
    final CollectionActivity activity;
    final int mode;

    CollectionListCallback(CollectionActivity activity, int mode){
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onNext(Object o) {
        onListLoaded((HisOrFavList) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (mode == 2) {
            activity.page--; // 没加载到，下次还加载这一页
        }
        if (mode == 1) {
            activity.refreshView.finishRefresh();
        }else if (mode == 2) {
            activity.refreshView.finishLoadMore();
        }
        if (e != null && e.getMessage() != null) {
            Log.d("ArticleList", e.getMessage());
        }
        // An error always leaves the list visible and the empty-state text hidden, even on a
        // refresh, and shows no toast.
        activity.refreshView.setVisibility(View.VISIBLE);
        activity.text_info.setVisibility(View.GONE);
    }

    public void onListLoaded(HisOrFavList favList) {
        if (mode == 2 && (favList == null || favList.code != 0)) {
            activity.page--; // 没加载到，下次还加载这一页
        }
        if (favList != null) {
            if (favList.code == 0) {
                // Only an empty refresh shows the empty-state text; an empty load-more still goes
                // to the handler, e.g. mode 2 with zero rows sends what 2 with an empty list.
                if (mode == 1 && favList.data.size() <= 0) {
                    activity.refreshView.setVisibility(View.GONE);
                    activity.text_info.setVisibility(View.VISIBLE);
                }else {
                    activity.refreshView.setVisibility(View.VISIBLE);
                    activity.text_info.setVisibility(View.GONE);
                    Message message = activity.handler.obtainMessage();
                    if (mode == 1) {
                        message.what = 1;
                    }else if (mode == 2) {
                        message.what = 2;
                    }
                    message.obj = favList.data;
                    message.sendToTarget();
                }
            }else {
                activity.refreshView.setVisibility(View.VISIBLE);
                activity.text_info.setVisibility(View.GONE);
                AppUtils.showToast(activity, favList.error);
                // Both indicators are finished because the same path serves refresh and load-more.
                activity.refreshView.finishRefresh();
                activity.refreshView.finishLoadMore();
            }
        }else {
            activity.refreshView.setVisibility(View.VISIBLE);
            activity.text_info.setVisibility(View.GONE);
            AppUtils.showToast(activity, "数据请求失败，请稍后重试");
            activity.refreshView.finishRefresh();
            activity.refreshView.finishLoadMore();
        }
    }
}
