/*
 * Keeps one static Timer that runs CountdownTask every 100 ms after a 100 ms delay. start()
 * cancels any running timer first, so ticks never double, and the listener is called on the
 * Timer's thread, not the UI thread.
 */
package com.drararel.app.util;

import java.util.Timer;

/**
 * 看视频赚金币的倒计时，剩余时间保存在 MyApplication.coinCountdownLeftMs
 */
public class TimerController {

    static final long PERIOD = 100;

    static Timer timer;

    static TimerListener listener;

    public static void setListener(TimerListener listener) {
        TimerController.listener = listener;
    }

    public static void start() {
        stop();
        timer = new Timer();
        timer.schedule(new CountdownTask(), PERIOD, PERIOD);
    }

    public static void stop() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
