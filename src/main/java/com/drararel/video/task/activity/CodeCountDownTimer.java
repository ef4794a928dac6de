/*
 * Drives the text and clickability of the activity's getCode button, locking it during the
 * countdown and unlocking it when the countdown ends.
 */
package com.drararel.video.task.activity;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final BindPhoneActivity activity;

    public CodeCountDownTimer(BindPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getCode.setText("重新发送");
        activity.getCode.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getCode.setClickable(false);
        // Integer division truncates, so 59500 ms left shows 59.
        activity.getCode.setText(millisUntilFinished / 1000 + "秒后重发");
    }
}
