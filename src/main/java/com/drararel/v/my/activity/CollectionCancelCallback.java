/*
 * Receives the result of a cancel-favorite request for CollectionActivity: a success toasts and
 * reloads page 1 of the list, and a stream error shows a retry toast.
 */
package com.drararel.v.my.activity;

import com.drararel.v.net.bean.BaseBean;
import com.drararel.app.util.AppUtils;

import rx.Subscriber;

class CollectionCancelCallback extends Subscriber {
    final CollectionActivity activity;

    CollectionCancelCallback(CollectionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        onCancelFavResult((BaseBean) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast(activity, "数据请求失败，请稍后重试");
    }

    public void onCancelFavResult(BaseBean baseBean) {
        // A null body or a nonzero code is ignored without a toast; only code 0 counts as success.
        if (baseBean != null && baseBean.code == 0) {
            AppUtils.showToast(activity, "取消收藏");
            activity.getFavList(1);
        }
    }
}
