/*
 * Runs once on a Timer thread to open the soft keyboard on the activity's phone field, then
 * cancels the timer that ran it so the timer's thread ends.
 */
package com.drararel.video.task.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 进入页面稍后弹出键盘输入手机号
 */
class ShowKeyboardTask extends TimerTask {
    final BindPhoneActivity activity;
    final Timer timer;

    ShowKeyboardTask(BindPhoneActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the keyboard when the service or the field is missing. The timer is cancelled
        // either way.
        if (inputManager != null && activity.phoneEdit != null) {
            inputManager.showSoftInput(activity.phoneEdit, 0);
        }
        timer.cancel();
    }
}
