/*
 * Covers the favourites screen against the shared ApiServer. Each test logs a user in through
 * MyScreens and favourites videos by posting straight to video/favorited/post, then builds
 * CollectionActivity and waits on its items list. The tests check newest-first order, opening a
 * detail, unfavouriting down to the empty view, and a refresh the server refuses. They also check
 * that an offline load-more ends without advancing the page.
 */
package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.drararel.app.R;
import com.drararel.stub.Await;
import com.drararel.v.video.activity.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// 我的收藏：列出、打开详情、取消收藏后消失
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

	@Test
	public void favouritesOpenTheirDetailAndARemovedOneIsGone() throws Exception {
		String token = MyScreens.login("fav");
		MyScreens.post("video/favorited/post", "id=101&access_token=" + token);
		MyScreens.post("video/favorited/post", "id=102&access_token=" + token);
		CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
		// 102 was favourited last and is listed first, so the newest favourite leads.
		Await.until(() -> a.items.size() == 2);
		assertEquals("搞笑精选 第2集", MyScreens.text(a.listView, 0, R.id.name_tv));
		assertEquals("搞笑精选 第1集", MyScreens.text(a.listView, 1, R.id.name_tv));

		// The row view comes from the adapter, and position 0 is the one CollectionActivity uses
		// to pick the video.
		a.listView.performItemClick(MyScreens.row(a.listView, 0), 0, 0);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("102", detail.getStringExtra("cid"));
		assertEquals("搞笑精选 第2集", detail.getStringExtra("title"));

		// content_rl on the row unfavourites that video; the list shrinks once the server
		// confirms.
		MyScreens.row(a.listView, 0).findViewById(R.id.content_rl).performClick();
		Await.until(() -> a.items.size() == 1);
		assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
		assertEquals("101", a.items.get(0).id);

		MyScreens.row(a.listView, 0).findViewById(R.id.content_rl).performClick();
		// Removing the last favourite empties the list, and text_info becomes visible.
		Await.until(() -> a.text_info.getVisibility() == View.VISIBLE);
	}

	@Test
	public void refreshRefusedByTheServerEnds() {
		MyScreens.server();
		// "tk-expired" was never returned by newUser, so the server refuses every request made
		// with it.
		RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", 0).edit().putString("uid", "tk-expired").commit();
		CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
		// The first toast comes from the initial load; waiting for it means the second toast
		// counted below belongs to the refresh.
		Await.until(() -> ShadowToast.shownToastCount() == 1);
		MyScreens.pullToRefresh(a.refreshView);
		Await.until(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		// translationY returns to 0 when the pull-to-refresh finishes, so 0 shows the refused
		// refresh was ended.
		assertEquals(0f, a.listView.getTranslationY(), 0f); // 刷新已结束
	}

	@Test
	public void loadMoreOfflineEndsAndKeepsThePage() throws Exception {
		String token = MyScreens.login("fav-offline");
		MyScreens.post("video/favorited/post", "id=101&access_token=" + token);
		CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
		Await.until(() -> a.items.size() == 1);
		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null network info for both Wi-Fi and mobile makes the connectivity manager report no
		// network.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		long t = SystemClock.uptimeMillis(); // 在列表底部向上拉，松手加载更多
		// Touching down at y=400 and moving up to y=10 drags upward from the list bottom, the
		// gesture that triggers load more.
		a.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
		a.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
		a.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 10, 0));
		a.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 10, 0));
		assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
		Await.until(() -> a.listView.getTranslationY() == 0f); // 加载更多已结束
		assertEquals(1, a.page); // 没加载到第 2 页，下次还加载它
	}
}
