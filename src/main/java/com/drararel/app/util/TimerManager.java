/*
 * Manages two lazily created timers that each run a one-shot task, the short one after two minutes
 * and the long one after five; firings reach whichever callback setCallback last stored.
 */
package com.drararel.app.util;

import java.util.Timer;

public class TimerManager {

    public static Timer shortTimer;
    public static Timer longTimer;

    static TimerCallback callback;

    private static Timer getShortTimer(){
        if (null == shortTimer){
            shortTimer = new Timer();

        }
        return shortTimer;
    }

    private static Timer getLongTimer(){
        if (null == longTimer){
            longTimer = new Timer();

        }
        return longTimer;
    }

    public static void startShortTimer(){
        shortTimer = getShortTimer();

        // 2 * 60 * 1000 ms is 120000 ms; each start queues one more task on the same timer.
        shortTimer.schedule(new ShortTimerTask(),2 * 60 * 1000);
    }

    public static void startLongTimer(){
        longTimer = getLongTimer();

        longTimer.schedule(new LongTimerTask(),5 * 60 * 1000);
    }

    public static void stopShortTimer(){
        if (null != shortTimer){
            shortTimer.cancel();
            // Clearing the field makes the next start build a new Timer, since a cancelled Timer
            // rejects further tasks.
            shortTimer = null;
        }
    }

    public static void stopLongTimer(){
        if (null != longTimer){
            longTimer.cancel();
            longTimer = null;
        }
    }

    public static void setCallback(TimerCallback callback) {
        TimerManager.callback = callback;
    }
}
