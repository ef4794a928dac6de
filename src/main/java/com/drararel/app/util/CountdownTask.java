/*
 * Each run subtracts PERIOD from the shared MyApplication.coinCountdownLeftMs and calls onTick.
 * Once the value reaches zero, the timer is stopped and onTick then onFinish fire.
 */
package com.drararel.app.util;

import com.drararel.app.MyApplication;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

    @Override
    public void run() {
        MyApplication.coinCountdownLeftMs -= TimerController.PERIOD;
        if (MyApplication.coinCountdownLeftMs <= 0) {
            // Clamped so that 50 ms left minus 100 shows 0, not -50.
            MyApplication.coinCountdownLeftMs = 0;
            TimerController.stop();
            if (null != TimerController.listener) {
                TimerController.listener.onTick();
                TimerController.listener.onFinish();
            }
            return;
        }
        if (null != TimerController.listener) {
            TimerController.listener.onTick();
        }
    }
}
