package com.drararel.app.util;

/**
 * TimerManager短/长定时器的回调
 */
public interface TimerCallback {
    /**
     * Implementers get a separate callback for each of the two timer lengths.
     */
    void onShortTimer();

    void onLongTimer();
}
