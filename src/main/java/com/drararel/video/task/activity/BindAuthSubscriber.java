/*
 * Rx subscriber for a code-sending request on BindPhoneActivity that reports the outcome as a
 * toast.
 */
package com.drararel.video.task.activity;

import android.util.Log;
import android.widget.Toast;

import com.drararel.v.net.bean.BaseBean;

import rx.Subscriber;

class BindAuthSubscriber extends Subscriber<BaseBean> {
    final BindPhoneActivity activity;

    BindAuthSubscriber(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null) {
            Log.d("authcode", e.getMessage());
        }
        Toast.makeText(activity, "返回数据错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseBean authBean) {
        // A null reply and a stream error both show the same retry message. Code 0 confirms the
        // code was sent, and any other code shows the server's error text.
        if (authBean != null) {
            if (authBean.code == 0) {
                Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, authBean.error, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "返回数据错误，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
