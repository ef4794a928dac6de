package com.drararel.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.drararel.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimerManagerTest {

    @Test
    public void applicationStartJoinsTheShortTimerCallback() {
        // MyApplication.onCreate 跑完各 SDK 的初始化并把自己设为定时器回调
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getAppContext());
        assertSame(app, TimerManager.callback);

        new ShortTimerTask().run();
        assertEquals(1, app.getSharedPreferences("baisivideo", Context.MODE_PRIVATE).getInt("DIALOG_SHOW_TIME", 0));
    }
}
