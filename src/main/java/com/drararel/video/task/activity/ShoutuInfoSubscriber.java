/*
 * Puts a Shoutu response into StActivity as an RxJava subscriber. Each emitted result fills the
 * image, counters, invite code, link list and red-packet grid. The pull-to-refresh spinner stops
 * when the stream completes or fails.
 */
package com.drararel.video.task.activity;

import android.util.Log;

import com.drararel.app.GlideApp;
import com.drararel.v.net.bean.task.shoutu.Shoutu;
import com.drararel.app.util.AppUtils;
import com.drararel.v.task.adapter.StRedPacketAdapter;

import java.util.ArrayList;

import rx.Subscriber;

class ShoutuInfoSubscriber extends Subscriber<Shoutu> {
    final StActivity activity;

    ShoutuInfoSubscriber(StActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        if (e != null && e.getMessage() != null) {
            Log.d("GetShoutuInfo", e.getMessage());
        }
        // Refresh is finished here too, because Rx calls no onCompleted after an error.
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onNext(Shoutu shoutuInfoBean) {
        handleShoutuInfo(shoutuInfoBean);
    }

    public void handleShoutuInfo(Shoutu shoutuInfoBean){
        // A null body and a nonzero code each only show a toast and leave the views untouched.
        // Code 0 is success.
        if (shoutuInfoBean == null){
            AppUtils.showToast(activity,"数据返回错误，请稍后重试");
        }else if (shoutuInfoBean.code == 0){
            GlideApp.with(activity)
                    .load(shoutuInfoBean.img_url)
                    .into(activity.introduceImg);
            activity.stjlTV.setText(shoutuInfoBean.income);
            activity.tudiTV.setText(shoutuInfoBean.children);//徒弟总数
            activity.tusunTV.setText(shoutuInfoBean.grandchildren);//徒弟的徒弟总数
            activity.xiahua.setText("我的邀请码："+shoutuInfoBean.invite_code);

            // The list is created only while null. Otherwise it is cleared and refilled in place
            // before the link adapter is notified.
            if (activity.linkList == null){
                activity.linkList = new ArrayList<>();
            }else {
                activity.linkList.clear();
            }
            activity.linkList.addAll(shoutuInfoBean.links);
            activity.linkAdapter.notifyDataSetChanged();

            // The whole response is kept on the activity. The grid gets a fresh adapter for the
            // bonus data on every success.
            activity.shoutuInfo = shoutuInfoBean;
            activity.redPacketGrid.setAdapter(new StRedPacketAdapter(activity, shoutuInfoBean.bonus));

        }else {
            AppUtils.showToast(activity,shoutuInfoBean.error);
        }
    }
}
