/*
 * Forwards a timer firing to TimerManager's registered callback, skipping it when none is set.
 */
package com.drararel.app.util;

import java.util.TimerTask;

final class ShortTimerTask extends TimerTask {

    @Override
    public void run() {
        if (null != TimerManager.callback){
            TimerManager.callback.onShortTimer();
        }
    }
}
