/*
 * Runs one countdown tick on the UI thread. It shows the remaining seconds on the label that
 * matches the ad platform, then decrements the counter. Once the counter drops below zero, it
 * stops the timer and either finishes the splash screen or opens MainActivity and finishes.
 */
package com.drararel.app;

import android.content.Intent;
import android.view.View;

import com.drararel.v.main.activity.MainActivity;

/**
 * 在UI线程更新倒计时
 */
class SplashCountdownTask implements Runnable {
    final SplashTimerTask timerTask;

    SplashCountdownTask(SplashTimerTask timerTask){
        this.timerTask = timerTask;
    }
    @Override
    public void run() {
        //更新倒计时秒数
        if (timerTask.activity.adPlatform!=null&&!"".equals(timerTask.activity.adPlatform)){
            // Only "tuia" and "ttbig" change the views; any other non-empty platform leaves the
            // labels as they are.
            if ("tuia".equals(timerTask.activity.adPlatform)){
                //推啊平台
                timerTask.activity.tuia_daoshu.setVisibility(View.VISIBLE);
                timerTask.activity.tuia_skip.setVisibility(View.VISIBLE);
                timerTask.activity.tt_daoshu.setVisibility(View.GONE);
                // The label shows the value before this tick's decrement.
                timerTask.activity.tuia_daoshu.setText(timerTask.activity.skipCountdownSeconds+"秒");
            }else if ("ttbig".equals(timerTask.activity.adPlatform)){
                //头条大图
                timerTask.activity.tuia_daoshu.setVisibility(View.GONE);
                timerTask.activity.tuia_skip.setVisibility(View.GONE);
                timerTask.activity.tt_daoshu.setVisibility(View.VISIBLE);
                timerTask.activity.tt_daoshu.setText(timerTask.activity.skipCountdownSeconds+"秒");
            }
        }
        // Starting at 3, the labels show 3, 2, 1 and 0, and navigation happens on the fourth tick,
        // when the counter reaches -1, so a start of N gives N+1 ticks.
        timerTask.activity.skipCountdownSeconds--;
        if(timerTask.activity.skipCountdownSeconds < 0){
            //倒计时结束，停止定时器并跳转页面
            if(timerTask.activity.splashTimer != null){
                timerTask.activity.splashTimer.cancel();
            }
            // With finishOnLaunch set, the screen just closes and no new activity is started.
            if(timerTask.activity.finishOnLaunch){
                //终止当前Splash页面
                timerTask.activity.finish();
            }else {
                //跳转页面
                if (timerTask.activity.userId != null && !"".equals(timerTask.activity.userId)) {
                    timerTask.activity.startActivity(new Intent(timerTask.activity, MainActivity.class));
                } else {
                    timerTask.activity.startActivity(new Intent(timerTask.activity, MainActivity.class));
                }
                timerTask.activity.finish();
            }
        }
    }
}
