/*
 * Runs VideoDetailActivity against the shared ApiServer as a newly created user. setUp stores that
 * user's token as the uid preference and resets the MyApplication statics, so each test starts
 * with no share lists and a full 30000 ms coin countdown. tearDown takes the controller through
 * pause, stop and destroy and stops TimerController. open builds the activity for cid 101 with an
 * optional vid or play URL. get queries the server directly with the same token, to check results
 * the server keeps, such as coins and favourites.
 */
package com.drararel.v.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.drararel.app.MyApplication;
import com.drararel.app.R;
import com.drararel.app.util.TimerController;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.net.bean.RecommandShare;
import com.drararel.v.net.bean.ShareParam;
import com.drararel.v.net.bean.video_main.Video;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    ApiServer server;
    String token;
    ActivityController<VideoDetailActivity> controller;

    @Before
    public void setUp() {
        server = ApiServer.startShared();
        // System.nanoTime makes the openid unique, so every test gets a fresh account with its own
        // coin balance and favourites.
        token = server.newUser("openid-vd-" + System.nanoTime(), "观众");
        RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE)
                .edit().putString("uid", token).commit();
        MyApplication.recommendShares = null;
        MyApplication.shareParams = null;
        MyApplication.coinCountdownMs = 30000;
        MyApplication.coinCountdownLeftMs = 30000;
    }

    @After
    public void tearDown() {
        // controller is null when a test has already destroyed the activity itself, as the coin
        // test does, which keeps the activity from being destroyed twice.
        if (controller != null) controller.pause().stop().destroy();
        // TimerController is stopped through a static call, independent of the activity's
        // lifecycle.
        TimerController.stop();
    }

    // 视频 101 / v0000000101 来自替身服务器的片库
    VideoDetailActivity open(String vid, String vUrl) {
        // Title and author are fixed; passing null for vid or v_url leaves that extra unset, which
        // selects how the activity finds its play URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("cid", "101").putExtra("title", "搞笑精选 第1集").putExtra("author", "搞笑达人2")
                .putExtra("vid", vid).putExtra("v_url", vUrl);
        controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        return controller.get();
    }

    JsonObject get(String path) throws Exception {
        // The response body is parsed and must be a JSON object; a reply that is not an object
        // makes getAsJsonObject throw.
        URL url = new URL(server.baseUrl() + path + "?access_token=" + token + "&page=1&version=1.0&os=android");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    @Test
    public void vidResolvesToPlayUrlAndStartsThePlayer() {
        // With only a vid, the activity must fetch the play URL itself: the data source ends up at
        // vod/v0000000101.mp4 with a vkey query appended.
        VideoDetailActivity a = open("v0000000101", null);
        Await.until(() -> a.jzvdStd.jzDataSource != null);
        assertTrue(a.jzvdStd.jzDataSource.getCurrentUrl().toString()
                .startsWith(server.baseUrl() + "vod/v0000000101.mp4?vkey="));
        Await.until(() -> a.jzvdStd.isShown());
        assertEquals("搞笑精选 第1集", ((TextView) a.findViewById(R.id.titleTV)).getText().toString());

        // One second of looper time must leave the player in STATE_PREPARING, meaning it has begun
        // loading that URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Jzvd.STATE_PREPARING, a.jzvdStd.state);
    }

    @Test
    public void finishedCountdownCreditsCoinsAndShowsTheReward() throws Exception {
        // coins is read before the activity opens, so the final check compares against this user's
        // own starting balance.
        int before = get("user/info").get("coins").getAsInt();
        VideoDetailActivity a = open(null, server.baseUrl() + "vod/v0000000101.mp4");
        MyApplication.coinCountdownLeftMs = 100; // 30 秒的倒计时只剩 0.1 秒

        // hongbaoIV becoming VISIBLE marks the end of the countdown; with 100 ms of 30000 ms left,
        // that happens almost at once.
        Await.until(() -> a.findViewById(R.id.hongbaoIV).getVisibility() == View.VISIBLE);
        // controller is cleared after the manual destroy, so tearDown does not run the lifecycle a
        // second time.
        controller.pause().stop().destroy();
        controller = null;
        assertEquals(View.VISIBLE, a.findViewById(R.id.goldTV).getVisibility());
        // Exactly 15 coins are credited: a starting balance of 40, for example, must read 55
        // afterwards.
        assertEquals(before + 15, get("user/info").get("coins").getAsInt());
    }

    @Test
    public void reportIsAcknowledged() {
        VideoDetailActivity a = open(null, null);
        // The success toast is awaited rather than read at once, because it appears only after the
        // server's answer arrives.
        a.findViewById(R.id.reportTV).performClick();
        Await.until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportRefusedByTheServerIsNotAcknowledged() {
        RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE)
                .edit().putString("uid", "").commit();                   // 未登录：服务器不收举报
        VideoDetailActivity a = open(null, null);
        a.findViewById(R.id.reportTV).performClick();
        // The same click with an empty uid must end in the failure toast and never the success
        // one.
        Await.until(() -> "举报失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouriteReachesTheServer() {
        VideoDetailActivity a = open(null, null);
        // The favourite is checked on the server by polling the favourited list until it contains
        // id 101, not by looking at the UI.
        a.findViewById(R.id.collectionLayout).performClick();
        Await.until(() -> {
            try {
                return get("video/favorited/get").toString().contains("\"id\":\"101\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void adsFillTheTopLayoutAndTheRelatedList() {
        VideoDetailActivity a = open(null, null);
        View top = a.findViewById(R.id.video_top_ad_layout);
        // The top ad container must become VISIBLE and hold exactly one child view.
        Await.until(() -> top.getVisibility() == View.VISIBLE && ((ViewGroup) top).getChildCount() == 1);

        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The related list must report 10 items and have at least one child laid out before row 0
        // is read.
        Await.until(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("搞笑精选 第1集", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // feedShowCount is read first so the wait below detects exactly one new ad display.
        int shown = MyApplication.feedShowCount;
        // An ad entry of type 3 with id 9451 and the platform value set below is put at position
        // 0; rebinding row 0 must raise feedShowCount by one and fill the title and author_type
        // fields from the ad.
        Video ad = new Video();
        ad.id = "9451";
        ad.type = 3;
        ad.platform = "toutiao";
        a.videos.add(0, ad);
        a.detailAdapter.notifyDataSetChanged();
        Await.until(() -> MyApplication.feedShowCount == shown + 1);
        // 穿山甲 feed 广告：描述代替标题，并显示广告来源
        assertEquals("广告描述 9451-0", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("广告来源 9451", ((TextView) list.getChildAt(0).findViewById(R.id.author_type)).getText().toString());
    }

    @Test
    public void recommendedShareAppsOpenTheStorePage() {
        // Three recommended share apps, com.example.app0 to app2, and one share param for
        // com.example.msg are put into MyApplication before opening, so sharePop has content to
        // show.
        RecommandShare[] r = new RecommandShare[3];
        for (int i = 0; i < 3; i++) {
            r[i] = new RecommandShare();
            r[i].pkg = "com.example.app" + i;
        }
        MyApplication.recommendShares = new ArrayList<>(Arrays.asList(r));
        ShareParam p = new ShareParam();
        p.pkg = "com.example.msg";
        MyApplication.shareParams = new ArrayList<>(Arrays.asList(p));
        VideoDetailActivity a = open(null, null);
        Await.until(() -> a.findViewById(R.id.sharePop).getVisibility() == View.VISIBLE);

        a.findViewById(R.id.go3).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=com.example.app2", store.getDataString());
        // With one share param, t2 is GONE, and t1 opens the store page for that param's package.
        assertEquals(View.GONE, a.findViewById(R.id.t2).getVisibility());
        a.findViewById(R.id.t1).performClick();
        assertEquals("market://details?id=com.example.msg", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
