/*
 * Handles the reply to a task-reward request on TaskActivity. A stream error or a null reply shows
 * a generic retry toast, and a non-zero code shows the server's error text. Code 0 shows an
 * AwardDialog with the award, plays the reward sound and reloads the task list.
 */
package com.drararel.v.my.activity;

import android.media.MediaPlayer;

import com.drararel.app.R;
import com.drararel.v.net.bean.task.TaskAward;
import com.drararel.app.util.AppUtils;
import com.drararel.app.util.AwardDialog;

import rx.Subscriber;

class TaskAwardSubscriber  extends Subscriber {

    final TaskActivity activity;

    TaskAwardSubscriber(TaskActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToast(activity, "出错了，请稍后重试");
    }

    @Override
    public void onNext(Object obj) {
        TaskAward award = (TaskAward) obj;
        handleAward(award);
    }

    public void handleAward(TaskAward award) {
        if (award == null) {
            AppUtils.showToast(activity, "出错了，请稍后重试");
        } else {
            if (award.code == 0) {
                AwardDialog dialog = new AwardDialog(activity, award.award, "");
                dialog.show();
                // Any earlier player is released before the field is overwritten, so its resources
                // are not held by an object that can no longer be reached.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.release();
                }
                // The sound starts right after the dialog is shown and does not wait for the
                // dialog to close.
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.step_success_get_reward);
                activity.mediaPlayer.start();
                activity.refreshTasks();
            } else {
                AppUtils.showToast(activity, award.error);
            }
        }
    }
}
