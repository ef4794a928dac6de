package com.drararel.v.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
		Await.until(() -> a.items.size() == 2);
		assertEquals("搞笑精选 第2集", MyScreens.text(a.listView, 0, R.id.name_tv));
		assertEquals("搞笑精选 第1集", MyScreens.text(a.listView, 1, R.id.name_tv));

		a.listView.performItemClick(MyScreens.row(a.listView, 0), 0, 0);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("102", detail.getStringExtra("cid"));
		assertEquals("搞笑精选 第2集", detail.getStringExtra("title"));

		MyScreens.row(a.listView, 0).findViewById(R.id.content_rl).performClick();
		Await.until(() -> a.items.size() == 1);
		assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
		assertEquals("101", a.items.get(0).id);

		MyScreens.row(a.listView, 0).findViewById(R.id.content_rl).performClick();
		Await.until(() -> a.text_info.getVisibility() == View.VISIBLE);
	}

	@Test
	public void refreshRefusedByTheServerEnds() {
		MyScreens.server();
		RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", 0).edit().putString("uid", "tk-expired").commit();
		CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
		Await.until(() -> ShadowToast.shownToastCount() == 1);
		MyScreens.pullToRefresh(a.refreshView);
		Await.until(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals(0f, a.listView.getTranslationY(), 0f); // 刷新已结束
	}
}
