/*
 * Checks that AboutActivity shows the installed version name with a "V" prefix, and that tapping
 * the agreement link opens WebviewShowActivity with a url ending in web/agreement.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drararel.v.base.WebviewShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// 关于：版本号与协议链接
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheVersionAndOpensTheAgreement() {
		// Set before the activity is built, because the version text is filled during setup.
		MyScreens.versionName("2.1.0");
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("V2.1.0", a.versionTV.getText().toString());
		a.xieyi.performClick();
		Intent web = shadowOf(a).getNextStartedActivity();
		assertEquals(WebviewShowActivity.class.getName(), web.getComponent().getClassName());
		assertTrue(web.getStringExtra("url").endsWith("web/agreement"));
		shadowOf(android.os.Looper.getMainLooper()).idle(); // 按钮防抖复位，免得挡住后面测试的点击
	}
}
