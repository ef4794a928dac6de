/*
 * Routes a TiRecords reply for the cash-history list by type: 6666 for a refresh, 8888 for the
 * next page. On success it shows the total and posts result.data to activity.handler with what set
 * to the same type. Errors, a null reply and a non-zero code each show a toast and stop both the
 * refresh and load-more spinners.
 */
package com.drararel.v.my.activity;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.drararel.v.net.bean.my.TiRecords;

import rx.Subscriber;

class CashHistoryRecordsSubscriber extends Subscriber {

    final CashHistoryActivity activity;
    final int type;

    CashHistoryRecordsSubscriber(CashHistoryActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null)
            Log.d("GetIncomeList", e.getMessage());
        // A stream error on a next-page load also steps the page back, just like a bad reply.
        if (type == 8888) {
            activity.page--; // 没加载到，下次还加载这一页
        }
        Toast.makeText(activity, "数据请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        activity.refresh.finishRefresh();
        activity.refresh.finishLoadMore();
    }

    @Override
    public void onNext(Object obj) {
        TiRecords result = (TiRecords) obj;
        handleRecords(result);
    }

    public void handleRecords(TiRecords result) {
        // The rollback runs before the null check, so both a missing reply and a non-zero code
        // undo it; for example, a failed load of page 3 leaves page at 2.
        if (type == 8888 && (result == null || result.code != 0)) {
            activity.page--; // 没加载到，下次还加载这一页
        }
        if (result == null) {
            Toast.makeText(activity, "数据返回错误，请稍后重试", Toast.LENGTH_SHORT).show();
            activity.refresh.finishRefresh();
            activity.refresh.finishLoadMore();
        } else {
            if (result.code == 0) {
                // The sum is set before the empty check, so it also shows when there are no
                // records.
                activity.moneyTV.setText("¥"+result.sum);
                // Only a refresh with no data switches to the empty-state view. An empty 8888 page
                // still goes to the handler, which shows the no-more footer instead.
                if (type == 6666 && result.data.size() <= 0) {
                    activity.no_record.setVisibility(View.VISIBLE);
                    activity.refresh.setVisibility(View.GONE);
                    activity.noMoreView.setVisibility(View.GONE);
                    activity.refresh.finishRefresh();
                    activity.refresh.finishLoadMore();
                } else {
                    activity.no_record.setVisibility(View.GONE);
                    activity.refresh.setVisibility(View.VISIBLE);
                    activity.noMoreView.setVisibility(View.GONE);
                    // The handler changes the list and finishes the matching spinner, so neither
                    // step is done here.
                    Message message = activity.handler.obtainMessage();
                    message.what = type;
                    message.obj = result.data;
                    message.sendToTarget();
                }
            } else {
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                activity.refresh.finishRefresh();
                activity.refresh.finishLoadMore();
            }
        }
    }
}
