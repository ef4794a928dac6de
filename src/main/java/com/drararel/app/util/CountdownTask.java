package com.drararel.app.util;

import com.drararel.app.MyApplication;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {

    @Override
    public void run() {
        MyApplication.playbackPosition -= TimerController.PERIOD;
        if (MyApplication.playbackPosition <= 0) {
            MyApplication.playbackPosition = 0;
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
