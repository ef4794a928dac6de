/*
 * Handles the reply to a withdrawal request for TixianActivity. On code 0 it branches on result.
 * Success shows a confirmation dialog and calls activity.requestOptions(), fail and pending each
 * show a toast, and any other result shows nothing. Code 301 shows the server error with a "去签到"
 * (go sign in) button, and every other code shows the error with an OK button. Stream errors and
 * null replies only show a generic toast.
 */
package com.drararel.v.my.activity;

import android.util.Log;
import android.widget.Toast;

import com.drararel.v.net.bean.my.Ti;
import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.AlertDialogBuilder;

import rx.Subscriber;

class TixianSubscriber extends Subscriber {

    final TixianActivity activity;

    TixianSubscriber(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null)
            Log.d("Tixian", e.getMessage());
        AppUtils.showToast(activity, "数据请求失败，请稍后重试");
    }

    @Override
    public void onNext(Object obj) {
        Ti withdrawResult = (Ti) obj;
        handleResult(withdrawResult);
    }

    public void handleResult(Ti ti) {
        if (ti == null) {
            AppUtils.showToast(activity, "数据返回错误，请稍后重试");
        } else {
            if (ti.code == 0) {
                // Comparing against the constant first means a null result falls through all three
                // branches without an exception.
                if ("success".equals(ti.result)) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder().setMessage("提现成功")
                            .setCancelable(false).setPositiveButton("确定", new TixianRateDialogListener(this));
                    builder.show();
                    // requestOptions runs as soon as the dialog is shown and does not wait for its
                    // button.
                    activity.requestOptions();
                } else if ("fail".equals(ti.result)) {
                    Toast.makeText(activity, "提现失败", Toast.LENGTH_SHORT).show();
                } else if ("pending".equals(ti.result)) {
                    Toast.makeText(activity, "在提现的路上", Toast.LENGTH_SHORT).show();
                }
            } else if(ti.code == 301){
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder().setMessage(ti.error)
                        .setCancelable(false).setPositiveButton("去签到", new TixianGoSignInListener(this));
                builder.show();
            }else {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder().setMessage(ti.error)
                        .setCancelable(false).setPositiveButton("确定", new TixianErrorOkListener(this));
                builder.show();
            }
        }
    }
}
