/*
 * Checks that RewardVideoActivity refuses to show an ad before one is loaded. It then loads one,
 * sets rewardVideoAd and reports it as cached. Showing the ad reports the reward check in a toast
 * and clears rewardVideoAd.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.drararel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// 激励视频：先加载再展示，监听器报告展示、完成与奖励校验
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

	@Test
	public void showsOnlyALoadedAd() {
		RewardVideoActivity a = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
		a.findViewById(R.id.btn_reward_show).performClick();
		assertEquals("请先加载广告", ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.btn_reward_load_vertical).performClick();
		// The loaded callback arrives on the main looper, so it is idled before rewardVideoAd is
		// checked.
		ShadowLooper.idleMainLooper();
		assertNotNull(a.rewardVideoAd);
		assertEquals("rewardVideoAd video cached", ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.btn_reward_show).performClick();
		assertEquals("verify:true amount:0 name:", ShadowToast.getTextOfLatestToast());
		// After a show, rewardVideoAd is null again, so another show needs another load.
		assertNull(a.rewardVideoAd);
	}
}
