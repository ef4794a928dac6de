/*
 * Calls TaskActivity.refreshTasks only when the reply bean is non-null with code 0. Errors and
 * other codes are ignored without a toast or a log entry.
 */
package com.drararel.v.my.activity;

import com.drararel.v.net.bean.BaseBean;

import rx.Subscriber;

class TaskShareIncomeSubscriber extends Subscriber {

    final TaskActivity activity;

    TaskShareIncomeSubscriber(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object obj) {
        BaseBean bean = (BaseBean) obj;
        handleResult(bean);
    }

    public void handleResult(BaseBean bean) {
        if (bean != null) {
            if (bean.code == 0)
                activity.refreshTasks();
        }
    }
}
