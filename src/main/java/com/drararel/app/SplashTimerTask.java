/*
 * Timer task whose ticks post a SplashCountdownTask to the UI thread, because that task updates
 * views.
 */
package com.drararel.app;

import java.util.TimerTask;

/**
 * 倒计时定时任务
 */
class SplashTimerTask extends TimerTask {
    final SplashActivity activity;

    SplashTimerTask(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new SplashCountdownTask(this));
    }
}
