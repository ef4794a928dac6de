/*
 * Handles a detail-list response for JinbiDetailActivity, where the what code given at
 * construction picks the kind of load: 6666 replaces the list and 8888 appends to it. A success
 * with rows is passed to the activity's handler as a message carrying the same what code, so the
 * list changes there. Failures end both indicators, toast a message and keep the list rather than
 * the empty-state text on screen. A failed append decrements the activity's page so the next load
 * retries that page.
 */
package com.drararel.v.my.activity;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.drararel.v.net.bean.my.JinbiDetail;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class JinbiDetailCallback extends Subscriber {
    final JinbiDetailActivity activity;
    final int what;

    JinbiDetailCallback(JinbiDetailActivity activity, int what){
        this.activity = activity;
        this.what = what;
    }

    @Override
    public void onNext(Object o) {
        onDetailLoaded((JinbiDetail) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null) {
            Log.d("GetIncomeList", e.getMessage());
        }
        if (what == 8888) {
            activity.page--; // 没加载到，下次还加载这一页
        }
        AppUtils.showToast(activity, "数据请求失败，请稍后重试");
        // Each view is null-checked before use in this error path, so it runs even when a view was
        // never bound.
        if (activity.refreshView != null) {
            activity.refreshView.finishRefresh();
            activity.refreshView.finishLoadMore();
        }
        if (activity.textInfo != null) {
            activity.textInfo.setVisibility(View.GONE);
        }
        if (activity.refreshView != null) {
            activity.refreshView.setVisibility(View.VISIBLE);
        }
        if (activity.noMoreView != null) {
            activity.noMoreView.setVisibility(View.GONE);
        }
    }

    public void onDetailLoaded(JinbiDetail jinbiDetail) {
        if (what == 8888 && (jinbiDetail == null || jinbiDetail.code != 0)) {
            activity.page--; // 没加载到，下次还加载这一页
        }
        if (jinbiDetail == null) {
            AppUtils.showToast(activity, "数据返回错误，请稍后重试");
            activity.refreshView.finishRefresh();
            activity.refreshView.finishLoadMore();
        } else {
            if (jinbiDetail.code == 0) {
                // Only an empty replacing load (6666) shows the empty-state text; an empty
                // appending load (8888) still goes to the handler, which shows the no-more view
                // for it.
                if (what == 6666 && jinbiDetail.data.size() <= 0) {
                    activity.textInfo.setVisibility(View.VISIBLE);
                    activity.refreshView.setVisibility(View.GONE);
                    activity.noMoreView.setVisibility(View.GONE);
                }else {
                    activity.textInfo.setVisibility(View.GONE);
                    activity.refreshView.setVisibility(View.VISIBLE);
                    activity.noMoreView.setVisibility(View.GONE);
                    Message message = activity.handler.obtainMessage();
                    message.what = what;
                    message.obj = jinbiDetail.data;
                    message.sendToTarget();
                }
            } else {
                AppUtils.showToast(activity, jinbiDetail.error);
                activity.refreshView.finishRefresh();
                activity.refreshView.finishLoadMore();
                activity.textInfo.setVisibility(View.GONE);
                activity.refreshView.setVisibility(View.VISIBLE);
                activity.noMoreView.setVisibility(View.GONE);
            }
        }
    }
}
