/*
 * Fills the pck and appid fields of TestActivity, taps test_save, and checks that both values land
 * in the "baisivideo" preferences under share_pck and share_appid.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.drararel.app.R;
import com.drararel.app.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// 调试页：保存分享用的包名与 appid
@RunWith(RobolectricTestRunner.class)
public class ShareTargetSaveClickListenerTest {

	@Test
	public void saveKeepsTheShareTarget() {
		TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
		a.pck.setText("com.tencent.mm");
		a.appid.setText("wx1234");
		a.findViewById(R.id.test_save).performClick();
		// The activity's own context reads the same "baisivideo" file the save wrote.
		SharedPreferences prefs = a.getSharedPreferences("baisivideo", 0);
		assertEquals("com.tencent.mm", prefs.getString("share_pck", ""));
		assertEquals("wx1234", prefs.getString("share_appid", ""));
	}
}
