/*
 * Handles the task-list response for TaskActivity: on success it stores the income image url, sets
 * the check-in button's look and enablement from checkin_status, and refills the task and check-in
 * lists before notifying their adapters. Whatever the outcome, including a stream error, the
 * pull-to-refresh indicator is finished when the layout exists.
 */
package com.drararel.v.my.activity;

import com.drararel.app.R;
import com.drararel.v.net.bean.task.Tasks;

import java.util.ArrayList;

import rx.Subscriber;

class TaskLoadCallback extends Subscriber {
    final TaskActivity activity;

    TaskLoadCallback(TaskActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        handleTasksResult((Tasks) o);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishRefresh();
        }
    }

    public void handleTasksResult(Tasks tasks) {
        if (tasks != null && tasks.code == 0) {
            try {
                activity.incomeImageUrl = tasks.income_image_url;
                // Status 0 shows an enabled check-in button and 1 a disabled one; any other value
                // leaves the button as it was.
                if (tasks.checkin_status == 0) {
                    activity.checkin.setBackgroundResource(R.drawable.qiandao);
                    activity.checkin.setEnabled(true);
                } else if (tasks.checkin_status == 1) {
                    activity.checkin.setBackgroundResource(R.drawable.yiqiandao);
                    activity.checkin.setEnabled(false);
                }
                // A missing list is created first so the addAll below has a target; an existing
                // one is emptied so the response replaces its rows instead of adding to them.
                if (activity.taskList != null) {
                    activity.taskList.clear();
                } else {
                    activity.taskList = new ArrayList<>();
                }
                activity.taskList.addAll(tasks.tasks);
                activity.taskAdapter.notifyDataSetChanged();

                if (activity.checkinList != null) {
                    activity.checkinList.clear();
                } else {
                    activity.checkinList = new ArrayList<>();
                }
                activity.checkinList.addAll(tasks.checkin);
                activity.checkinAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishRefresh();
        }
    }
}
