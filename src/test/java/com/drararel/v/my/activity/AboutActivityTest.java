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

// 关于：版本号与三个协议链接
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheVersionAndOpensTheThreeLinks() {
		MyScreens.versionName("2.1.0");
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("V2.1.0", a.versionTV.getText().toString());
		String[] pages = {"web/agreement", "web/privacy", "web/license"};
		android.widget.TextView[] links = {a.xieyi, a.yinsiTV, a.xukeTV};
		for (int i = 0; i < links.length; i++) {
			links[i].performClick();
			Intent web = shadowOf(a).getNextStartedActivity();
			assertEquals(WebviewShowActivity.class.getName(), web.getComponent().getClassName());
			assertTrue(web.getStringExtra("url").endsWith(pages[i]));
			shadowOf(android.os.Looper.getMainLooper()).idle(); // 按钮防抖复位
		}
	}
}
