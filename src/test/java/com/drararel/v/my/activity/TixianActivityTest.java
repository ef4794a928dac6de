/*
 * Covers withdrawal and its records. open waits until TixianActivity has loaded its amount
 * options. tapOption builds and binds a holder for one option off-screen and clicks it, and
 * dialogText reads a view of the latest dialog. The tests cover a withdrawal that lowers the
 * balance and shows up in CashHistoryActivity, a withdrawal refused for a short balance or a
 * missing checkin, and a records request that fails.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// 提现与提现记录：从提现页对服务器替身操作
@RunWith(RobolectricTestRunner.class)
public class TixianActivityTest {

	static TixianActivity open() {
		TixianActivity a = Robolectric.buildActivity(TixianActivity.class).setup().get();
		Await.until(() -> a.options.size() > 0);
		return a;
	}

	@SuppressWarnings("unchecked")
	static void tapOption(TixianActivity a, int position) {
		RecyclerView.Adapter adapter = a.optionsGrid.getAdapter();
		// View type 0 is passed for every position, and binding gives the holder that option, so
		// the click acts on the option at position.
		RecyclerView.ViewHolder holder = adapter.createViewHolder(a.optionsGrid, 0);
		adapter.bindViewHolder(holder, position);
		holder.itemView.performClick();
	}

	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void withdrawalLowersTheBalanceAndAppearsInTheRecords() throws Exception {
		String token = MyScreens.login("tixian-ok");
		MyScreens.post("task/checkin", "access_token=" + token); // 3000 + 10 金币
		TixianActivity a = open();
		// 3010 coins at 10000 coins per yuan is 0.301 yuan, shown as 0.30.
		assertEquals("0.30", a.yuan_tv.getText().toString());
		assertEquals("(10000金币=1元)", a.one_tv.getText().toString());
		assertEquals(6, a.options.size());

		// Option 0 is 0.3 yuan, that is, 3000 coins.
		tapOption(a, 0); // 提0.3元
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("确认提现吗？", dialogText(R.id.txt_msg));
		confirm.findViewById(R.id.btn_pos).performClick();
		// The confirm dialog closes as soon as the positive button is tapped, before the server
		// answers.
		assertFalse(confirm.isShowing());
		// 3010 - 3000 leaves 10 coins, 0.001 yuan, shown as 0.00.
		Await.until(() -> "0.00".equals(a.yuan_tv.getText().toString()));
		assertEquals("提现成功", dialogText(R.id.txt_msg));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
		assertEquals("喜欢百思视频红包赚钱？给个五星好评吧", dialogText(R.id.txt_msg));

		a.recordTV.performClick();
		assertEquals(CashHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity only records the intent, so the records screen is built
		// separately here.
		CashHistoryActivity h = Robolectric.buildActivity(CashHistoryActivity.class).setup().get();
		Await.until(() -> h.items.size() == 1);
		assertEquals("¥0.3", h.moneyTV.getText().toString());
		assertEquals("+0.3元", MyScreens.text(h.cash_listView, 0, R.id.jinbi_txt));
		assertEquals("已到账", MyScreens.text(h.cash_listView, 0, R.id.status_tv));
		h.onLoadMore(h.refresh); // 第 2 页为空：显示“没有更多了”
		Await.until(() -> h.noMoreView.getVisibility() == View.VISIBLE);
		assertEquals(1, h.items.size());
	}

	@Test
	public void shortBalanceIsRefusedAndMissingCheckinOffersTheTasks() {
		// 3000 coins is 0.30 yuan, and this user has not checked in today.
		MyScreens.login("tixian-301"); // 3000 金币 = 0.30 元，今天未签到
		TixianActivity a = open();
		tapOption(a, 1); // 提1元
		// Option 1 is 1 yuan, more than the 0.30 balance.
		assertEquals("余额不足", dialogText(R.id.txt_msg));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

		tapOption(a, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
		// The server's reply replaces the dialog with a checkin prompt; the button text is polled
		// until it changes.
		Await.until(() -> "去签到".equals(dialogText(R.id.btn_pos)));
		assertEquals("今天还没有签到，签到后才能提现", dialogText(R.id.txt_msg));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
		assertEquals(TaskActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Neither refused attempt changed the balance.
		assertEquals("0.30", a.yuan_tv.getText().toString());

		CashHistoryActivity h = Robolectric.buildActivity(CashHistoryActivity.class).setup().get();
		// With no withdrawals, no_record is shown and the list stays empty.
		Await.until(() -> h.no_record.getVisibility() == View.VISIBLE);
		assertEquals(0, h.items.size());
	}

	@Test
	public void recordsNetworkErrorIsToldAndEndsTheRefresh() throws Exception {
		String token = MyScreens.login("tixian-down");
		MyScreens.post("task/checkin", "access_token=" + token);
		// The withdrawal is made through the API, so the records screen has one entry before the
		// failure is switched on.
		MyScreens.post("withdraw/apply", "amount=0.3&access_token=" + token);
		CashHistoryActivity h = Robolectric.buildActivity(CashHistoryActivity.class).setup().get();
		Await.until(() -> h.items.size() == 1);
		// The finally block takes the path out of down again, since the server is shared with
		// later tests.
		ApiServer.startShared().down.add("withdraw/records");
		try {
			MyScreens.pullToRefresh(h.refresh);
			Await.until(() -> "数据请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(0f, h.cash_listView.getTranslationY(), 0f); // 刷新已结束
		} finally {
			ApiServer.startShared().down.remove("withdraw/records");
		}
	}
}
