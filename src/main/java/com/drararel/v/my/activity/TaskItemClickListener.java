/*
 * Dispatches a tap on a task row to the task's action. Users without a token are sent to WeChat
 * login first. Otherwise the row's type picks the task, and its status picks the step: 0 starts
 * the task and 1 claims the reward through getTaskReward(type). Several branches also send
 * analytics events. Some branches end TaskActivity with a result code for the caller, and the
 * download task schedules refreshRunnable on the activity's handler.
 */
package com.drararel.v.my.activity;

import android.view.View;
import android.widget.AdapterView;

import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.app.util.AppUtils;
import com.drararel.video.task.activity.BindPhoneActivity;
import com.drararel.video.task.activity.InviteCodeActivity;
import com.drararel.video.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class TaskItemClickListener implements AdapterView.OnItemClickListener {
    final TaskActivity activity;

    TaskItemClickListener(TaskActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A null or empty token both count as logged out; no task code runs then.
        if (activity.token == null || "".equals(activity.token)) {
            AppUtils.startActivityWithExtras(activity, WxLoginActivity.class, null);
        } else {
            // Position i is used directly as an index into taskList, so the list must stay in the
            // adapter's order.
            int type = activity.taskList.get(i).type;
            int status = activity.taskList.get(i).status;
            // Types without a case here, such as 7, do nothing. Within a case, any status other
            // than 0 or 1 does nothing either.
            switch (type) {
                // 绑定手机
                case 1:
                    if (status == 0) {
                        AppUtils.startActivityWithExtras(activity, BindPhoneActivity.class, null);
                        Map<String, Object> bindphone = new HashMap<>();
                        bindphone.put("task", "bind_phone");
                        MobclickAgent.onEventObject(activity, "Task_Bindphone_Click", bindphone);
                    } else if (status == 1){
                        // Status 1 means the task is done but not yet rewarded; the type is sent
                        // so the activity can claim the right reward.
                        activity.getTaskReward(type);
                        Map<String, Object> bindphone_finish = new HashMap<>();
                        bindphone_finish.put("task", "bind_phone_finish");
                        MobclickAgent.onEventObject(activity, "Task_Bind_Finish_Click", bindphone_finish);
                    }
                    break;
                // 邀请好友
                case 2:
                    if (status == 0) {
                        AppUtils.startActivityWithExtras(activity, InviteCodeActivity.class, null);
                    } else if (status == 1){
                        activity.getTaskReward(type);
                    }
                    break;
                // 观看视频
                case 3:
                    if (status == 0) {
                        Map<String, Object> watchv = new HashMap<>();
                        watchv.put("task", "watchv");
                        MobclickAgent.onEventObject(activity, "Task_WatchV_Click", watchv);
                        // Result 123 goes back to the caller, which handles watching a video. The
                        // share-video case uses the same code.
                        activity.setResult(123);
                        activity.finish();
                    } else if (status == 1){
                        Map<String, Object> watchv_finish = new HashMap<>();
                        watchv_finish.put("task", "watchv_finish");
                        MobclickAgent.onEventObject(activity, "Task_WatchV_Finish_Click", watchv_finish);
                        activity.getTaskReward(type);
                    }
                    break;
                // 分享视频页
                case 4:
                    if (status == 0) {
                        Map<String, Object> sharev = new HashMap<>();
                        sharev.put("task", "sharev");
                        MobclickAgent.onEventObject(activity, "Task_ShareV_Click", sharev);
                        activity.setResult(123);
                        activity.finish();
                    } else if (status == 1){
                        Map<String, Object> sharev_finish = new HashMap<>();
                        sharev_finish.put("task", "sharev_finish");
                        MobclickAgent.onEventObject(activity, "Task_ShareV_Finish_Click", sharev_finish);
                        activity.getTaskReward(type);
                    }
                    break;
                // 晒收入
                case 5:
                    if (status == 0) {
                        // The share image address has to be loaded first; without it the share is
                        // not started and no state changes.
                        if (activity.incomeImageUrl == null || "".equals(activity.incomeImageUrl)) {
                            AppUtils.showToast(activity, "初始化参数失败，请稍后重试");
                            return;
                        }
                        activity.shareHelper.share("晒收入", activity.incomeImageUrl, activity.incomeImageUrl, AppUtils.shareImagePath);
                        // shareState 1 marks that a share is in progress, so the activity can
                        // react when the user comes back.
                        activity.shareState = 1;
                        // The dialog cannot be cancelled, so it stays until other activity code
                        // dismisses it.
                        activity.loadingDialog = new LoadingDialog(activity).build().setCancelable(false).show();
                        Map<String, Object> shareic = new HashMap<>();
                        shareic.put("task", "shareic");
                        MobclickAgent.onEventObject(activity, "Task_ShareIc_Click", shareic);
                    } else if (status == 1){
                        activity.getTaskReward(type);
                        Map<String, Object> shareic_finish = new HashMap<>();
                        shareic_finish.put("task", "shareic_finish");
                        MobclickAgent.onEventObject(activity, "Task_ShareIc_Finish_Click", shareic_finish);
                    }
                    break;
                // Type 6 ignores status and always returns result 234 to the caller.
                case 6:
                    activity.setResult(234);
                    activity.finish();
                    break;
                // 下载APP
                case 8:
                    if (status == 0) {
                        AppUtils.openMarketByManufacturer(activity);
                        // times is a count of seconds, so times 30 gives a 30000 ms delay before
                        // refreshRunnable checks the download task.
                        activity.handler.postDelayed(activity.refreshRunnable, activity.taskList.get(i).times * 1000);
                    } else if (status == 1){
                        activity.getTaskReward(type);
                    }
                    break;
            }
        }
    }
}
