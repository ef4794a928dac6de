/*
 * Posts a LaunchRunnable on the main looper, so the target page opens and the current one closes
 * one second later.
 */
package com.drararel.app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * 延时打开页面并关闭当前页面
 */
public class ActivityLauncher {
    private static final long DELAY_MILLIS = 1000;

    public static void launchDelayed(Activity activity, Intent intent) {
        new Handler(Looper.getMainLooper()).postDelayed(new LaunchRunnable(activity, intent), DELAY_MILLIS);
    }
}
