/*
 * Covers the task centre. open builds TaskActivity and waits until its six tasks have loaded.
 * tapTask clicks a row built by the adapter, and started reads the class of the next activity
 * started. The tests cover checking in once, a download task that is rechecked after 10 seconds
 * and then claimed, and where each task type leads. They also check that a guest is sent to login.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.Await;
import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.video.task.activity.BindPhoneActivity;
import com.drararel.video.task.activity.InviteCodeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

// 任务中心：任务列表、签到、领奖励、各类任务的去向
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

	static TaskActivity open(ActivityController<TaskActivity> c) {
		TaskActivity a = c.setup().get();
		// Six tasks; these tests use row 0 bind phone, 1 invite code, 2 watch video, 4 share
		// income and 5 download app.
		Await.until(() -> a.taskList.size() == 6);
		return a;
	}

	static void tapTask(TaskActivity a, int row) {
		// The row index is passed as both position and id.
		a.listView.performItemClick(MyScreens.row(a.listView, row), row, row);
	}

	static String started(TaskActivity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void checkinCreditsOnceAndLocksTheButton() throws Exception {
		String token = MyScreens.login("task-checkin");
		TaskActivity a = open(Robolectric.buildActivity(TaskActivity.class));
		assertEquals("绑定手机", MyScreens.text(a.listView, 0, R.id.item_title));
		assertEquals("+300金币", MyScreens.text(a.listView, 0, R.id.task_item_award));
		assertEquals("去完成", MyScreens.text(a.listView, 0, R.id.task_item_action));
		// The checkin grid has seven cells.
		assertEquals(7, a.qiandaoGrid.getAdapter().getCount());
		assertTrue(a.checkin.isEnabled());

		a.checkin.performClick();
		Await.until(() -> !a.checkin.isEnabled());
		assertEquals("+10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_bonus)).getText().toString());
		// The first checkin entry moves to status 1 once today's checkin is recorded.
		assertEquals(1, a.checkinList.get(0).status);

		// Idling lets the click guard reset, so the second tap below is not swallowed.
		ShadowLooper.idleMainLooper();
		a.checkin.performClick(); // 再签一次：服务器拒绝，只记一次
		Await.until(() -> "今天已经签到过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
		// 3010 is the 3000 new-user bonus plus a single checkin of 10, so the refused second
		// checkin added nothing.
		assertTrue(MyScreens.post("user/info", "access_token=" + token).contains("\"coins\":\"3010\""));
	}

	@Test
	public void downloadTaskIsRecheckedAfterItsTimeThenItsRewardIsClaimed() {
		MyScreens.login("task-download");
		// Robolectric's MediaPlayer needs media info for a source before it can play, and the
		// claim below is expected to start mediaPlayer.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		TaskActivity a = open(Robolectric.buildActivity(TaskActivity.class));
		tapTask(a, 5); // 下载应用：去应用市场，10 秒后复查
		// Advancing the main looper by 10 seconds runs the delayed recheck of the download task.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		Await.until(() -> a.taskList.get(5).status == 1);
		assertEquals("可领取", MyScreens.text(a.listView, 5, R.id.task_item_action));

		tapTask(a, 5);
		// Claiming moves the task from 1 (claimable) to 2 (done) and shows a 300 bonus dialog.
		Await.until(() -> a.taskList.get(5).status == 2);
		assertEquals("300", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_bonus)).getText().toString());
		assertTrue(a.mediaPlayer.isPlaying());
		assertEquals("已完成", MyScreens.text(a.listView, 5, R.id.task_item_action));
	}

	@Test
	public void eachTaskGoesWhereItsTypeSends() throws Exception {
		String token = MyScreens.login("task-types");
		ActivityController<TaskActivity> c = Robolectric.buildActivity(TaskActivity.class);
		TaskActivity a = open(c);
		tapTask(a, 0);
		assertEquals(BindPhoneActivity.class.getName(), started(a));
		// 绑好手机回到本页：任务变为可领取
		MyScreens.post("authcode/bind", "access_token=" + token + "&phone=13700000017");
		MyScreens.post("user/phone", "access_token=" + token + "&phone=13700000017&authcode=" + MyScreens.server().smsCode("13700000017"));
		// Pausing and resuming reloads the task list, which picks up the now-bound phone.
		c.pause().resume();
		Await.until(() -> a.taskList.get(0).status == 1);
		tapTask(a, 1);
		assertEquals(InviteCodeActivity.class.getName(), started(a));

		tapTask(a, 4); // 晒收入：分享后回到本页，记为完成
		// shareState 1 marks a share in progress; the resume after it records the task as done.
		assertEquals(1, a.shareState);
		c.pause().resume();
		Await.until(() -> a.taskList.get(4).status == 1);

		tapTask(a, 2); // 观看视频：回到首页
		// The watch-video task finishes the activity with result code 123.
		assertEquals(123, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void aGuestIsSentToLogin() {
		MyScreens.server();
		org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", 0).edit().putString("uid", "").commit();
		TaskActivity a = Robolectric.buildActivity(TaskActivity.class).setup().get();
		// A null view is passed: for a guest the click leads to login.
		a.listView.performItemClick(null, 0, 0);
		assertEquals(WxLoginActivity.class.getName(), started(a));
	}
}
