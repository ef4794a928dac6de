/*
 * Helpers shared by the my/activity tests, all going through the one server from
 * ApiServer.startShared. login creates a user and stores its token as the "baisivideo" uid, so
 * activities built afterwards start logged in. post calls the server directly to set up data
 * without the app, and row and text read list rows built by the adapter. pullToRefresh sends the
 * touches of a downward pull.
 */
package com.drararel.v.my.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drararel.stub.ApiServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.robolectric.RuntimeEnvironment;

// 测试辅助：在服务器替身上建一个已登录的用户、直接调接口准备数据、读列表的行
final class MyScreens {

	static ApiServer server() {
		return ApiServer.startShared();
	}

	/** 建用户并以其 token 登录（prefs baisivideo / uid） */
	static String login(String openid) {
		String token = server().newUser(openid, "用户" + openid);
		// commit writes synchronously, so an activity built right after sees the uid.
		RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", 0).edit().putString("uid", token).commit();
		return token;
	}

	/** 直接向服务器替身发一个表单请求，返回 JSON 文本 */
	static String post(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
		// With output enabled, the HttpURLConnection request becomes a POST carrying the form as
		// its body.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
			// "\\A" matches only the start of input, so next() returns the whole body; an empty
			// body makes next() throw NoSuchElementException.
			return s.useDelimiter("\\A").next();
		}
	}

	/** 设定本应用的版本名（AppUtils.getAppVersionName 读到的值） */
	static void versionName(String name) {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// Edits the package info held by the shadow package manager, so later reads of the package
		// info see the new name.
		org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
	}

	/** 列表第 row 行（由适配器生成的行视图）里 id 的文字 */
	static String text(ListView list, int row, int id) {
		return ((TextView) row(list, row).findViewById(id)).getText().toString();
	}

	static View row(ListView list, int row) {
		// A null convertView makes the adapter build a new row every call, so two calls for the
		// same row give different views, and none is the one shown in the list.
		return list.getAdapter().getView(row, null, list);
	}

	/** 在下拉刷新布局上向下拉，松手开始刷新 */
	static void pullToRefresh(View layout) {
		long t = SystemClock.uptimeMillis();
		// Touching down at y=10 and moving to y=400 drags downward from the top, the pull that
		// starts a refresh.
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400, 0));
	}
}
