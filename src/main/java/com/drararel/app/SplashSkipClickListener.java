/*
 * Handles the skip button. It cancels the countdown timer and clears the field, then either
 * finishes the splash screen or opens MainActivity and finishes.
 */
package com.drararel.app;

import android.content.Intent;
import android.view.View;

import com.drararel.v.main.activity.MainActivity;

class SplashSkipClickListener implements View.OnClickListener{

    final SplashActivity activity;

    SplashSkipClickListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //检测到用户点击跳过按钮，停止定时器
        if(activity.finishOnLaunch){
            if(activity.splashTimer != null){
                activity.splashTimer.cancel();
                // Nulling the field makes the countdown task's null check skip a timer that is
                // already cancelled.
                activity.splashTimer = null;
            }
            //终止当前Splash页面
            activity.finish();
        }else {
            if (activity.splashTimer != null) {
                activity.splashTimer.cancel();
                activity.splashTimer = null;
            }
            // Both branches start MainActivity.
            if (activity.userId != null && !"".equals(activity.userId)) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
            activity.finish();
        }
    }
}
