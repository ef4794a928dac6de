/*
 * Runs ShortTimerTask once on the test thread, with no timer involved, and checks the count it
 * stores in the baisivideo preferences.
 */
package com.drararel.app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.drararel.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimerManagerTest {

    @Test
    public void shortTimerCountsTheDialogShowTime() {
        // 短定时器每跳一次，DIALOG_SHOW_TIME 加一（开屏页读它）
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Calling run directly gives exactly one tick, so the stored count goes from 0 to 1.
        new ShortTimerTask().run();
        assertEquals(1, app.getSharedPreferences("baisivideo", Context.MODE_PRIVATE).getInt("DIALOG_SHOW_TIME", 0));
    }
}
