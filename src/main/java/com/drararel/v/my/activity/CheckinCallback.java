/*
 * Receives the result of a check-in request as a subscriber. onNext casts the item to Qiandao and
 * passes it to handleCheckinResult. On code 0 that method shows the bonus dialog and reloads the
 * task list; otherwise it shows the server's error text. onError only ends the pull-to-refresh
 * animation.
 */
package com.drararel.v.my.activity;

import com.drararel.app.R;
import com.drararel.v.net.bean.Qiandao;
import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.TipDialog;

import rx.Subscriber;

class CheckinCallback extends Subscriber {
    final TaskActivity activity;

    CheckinCallback(TaskActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The cast means any item that is not a Qiandao throws ClassCastException here.
        handleCheckinResult((Qiandao) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The refresh layout can be null, so the guard prevents a crash when no layout exists.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishRefresh();
        }
    }

    public void handleCheckinResult(Qiandao qiandao) {
        if (qiandao == null) {
            AppUtils.showToast(activity, "出错了，请稍后重试");
        } else {
            // Code 0 counts as success; any other code shows qiandao.error as the toast text.
            if (qiandao.code == 0) {
                new TipDialog(activity).build().setCancelable(true).setMessage(activity.getResources().getString(R.string.qiandao_tip)).setBonus(qiandao.award).setConfirmButton(activity.getResources().getString(R.string.qiandao_share), new CheckinDialogClickListener(this)).setStyle(3).show();
                // Tasks are reloaded so their states match the check-in that just succeeded.
                activity.loadTasks();
            } else {
                AppUtils.showToast(activity, qiandao.error);
            }
        }
    }
}
