/*
 * Checks the coin income list. A logged-in user who has checked in has two entries, listed newest
 * first: the day-1 checkin of 10 and the new-user bonus of 3000. Loading more then shows
 * noMoreView without adding rows. A second test makes user/income fail and checks that refresh
 * still ends and that a failed load-more leaves page at 1.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// 金币明细：user/income 的全部类型（type 到达服务器的 type 字段），新的在前
@RunWith(RobolectricTestRunner.class)
public class JinbiDetailActivityTest {

	@Test
	public void listsTheUsersIncomes() throws Exception {
		String token = MyScreens.login("jinbi");
		MyScreens.post("task/checkin", "access_token=" + token);
		MyScreens.versionName("1.0"); // 版本号不能被当作 type 送出
		JinbiDetailActivity a = Robolectric.buildActivity(JinbiDetailActivity.class).setup().get();
		// Two entries: the 3000 new-user bonus and the checkin of 10, the checkin first as the
		// newer.
		Await.until(() -> a.detailList.size() == 2);
		assertEquals("第1天签到", MyScreens.text(a.incomeList, 0, R.id.name_tv));
		assertEquals("+10", MyScreens.text(a.incomeList, 0, R.id.count_tv));
		assertEquals("新人红包", MyScreens.text(a.incomeList, 1, R.id.name_tv));
		assertEquals("+3000", MyScreens.text(a.incomeList, 1, R.id.count_tv));
		assertEquals(View.GONE, a.textInfo.getVisibility());

		a.onLoadMore(a.refreshView);
		Await.until(() -> a.noMoreView.getVisibility() == View.VISIBLE);
		// The empty second page shows noMoreView and adds nothing to the two rows.
		assertEquals(2, a.detailList.size());
	}

	@Test
	public void networkErrorEndsTheRefreshAndKeepsThePage() {
		MyScreens.login("jinbi-down");
		JinbiDetailActivity a = Robolectric.buildActivity(JinbiDetailActivity.class).setup().get();
		// Without a checkin, only the new-user bonus is listed.
		Await.until(() -> a.detailList.size() == 1);
		// The server is shared, so the path is taken out of down in finally even when an assertion
		// fails.
		ApiServer.startShared().down.add("user/income");
		try {
			MyScreens.pullToRefresh(a.refreshView);
			Await.until(() -> "数据请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(0f, a.incomeList.getTranslationY(), 0f); // 刷新已结束
			a.onLoadMore(a.refreshView);
			Await.until(() -> a.page == 1); // 没加载到第 2 页，下次还加载它
		} finally {
			ApiServer.startShared().down.remove("user/income");
		}
	}
}
