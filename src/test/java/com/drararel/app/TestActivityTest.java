package com.drararel.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void saveStoresSharePackageAndAppId() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.pck.setText("com.tencent.mm");
        activity.appid.setText("wx0a1b2c3d4e5f6a7b");
        activity.findViewById(R.id.test_save).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        assertEquals("com.tencent.mm", prefs.getString("share_pck", ""));
        assertEquals("wx0a1b2c3d4e5f6a7b", prefs.getString("share_appid", ""));
    }
}
