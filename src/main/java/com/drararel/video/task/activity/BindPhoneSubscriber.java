/*
 * Handles the answer to a phone-binding request as an RxJava subscriber and reports it with toasts
 * on BindPhoneActivity, closing the screen only on success.
 */
package com.drararel.video.task.activity;

import android.util.Log;
import android.widget.Toast;

import com.drararel.v.net.bean.BaseBean;

import rx.Subscriber;

class BindPhoneSubscriber extends Subscriber<BaseBean> {
    final BindPhoneActivity activity;

    BindPhoneSubscriber(BindPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The message is logged under tag bind only when one exists, but the generic retry-later
        // toast is always shown.
        if (e != null && e.getMessage() != null) {
            Log.d("bind", e.getMessage());
        }

        Toast.makeText(activity,"返回数据错误，请稍后重试",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onNext(BaseBean bindMobile) {
        handleBindResult(bindMobile);
    }

    public void handleBindResult(BaseBean bindMobile){
        if (bindMobile != null){
            // A code of 0 means success. Any other code shows the server's error text and leaves
            // the screen open.
            if (bindMobile.code == 0){
                Toast.makeText(activity,"绑定成功",Toast.LENGTH_SHORT).show();
                activity.finish();
            }else {
                Toast.makeText(activity,bindMobile.error,Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(activity,"返回数据错误，请稍后重试",Toast.LENGTH_SHORT).show();
        }
    }
}
