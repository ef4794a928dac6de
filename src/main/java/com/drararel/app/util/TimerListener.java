package com.drararel.app.util;

/**
 * 计时奖励倒计时回调
 */
public interface TimerListener {
    /**
     * Two callbacks for a reward countdown: one per tick, one on completion.
     */
    void onTick();

    void onFinish();
}
