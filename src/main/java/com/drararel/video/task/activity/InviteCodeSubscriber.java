/*
 * Receives the server reply to an invite-code request and turns it into user feedback on
 * InviteCodeActivity. A code of 0 closes the activity; any other outcome leaves it open.
 */
package com.drararel.video.task.activity;

import com.drararel.v.net.bean.BaseBean;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class InviteCodeSubscriber extends Subscriber<BaseBean> {
    final InviteCodeActivity activity;

    InviteCodeSubscriber(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing failures get the same generic retry toast as a null reply.
        AppUtils.showToast(activity,"出错了，请稍后重试");
    }

    @Override
    public void onNext(BaseBean inviteBean) {
        handleInviteResult(inviteBean);
    }

    public void handleInviteResult(BaseBean inviteBean){
        if (inviteBean != null){
            // Only code 0 counts as success; any other code shows the server's error text as the
            // toast.
            if (inviteBean.code == 0){
                AppUtils.showToast(activity,"任务已完成");
                activity.finish();
            }else {
                AppUtils.showToast(activity,inviteBean.error);
            }
        }else {
            AppUtils.showToast(activity,"出错了，请稍后重试");
        }
    }
}
