/*
 * Exercises the JxFragment list and TzInFragment inside MainActivity against the shared ApiServer.
 * start writes the uid token and the MARKET and is_new_2 flags into the baisivideo preferences, so
 * they are in place before the activity and its fragments are created. frag, tab and card then
 * find a fragment by class, a tab view by index, and a bound list item. Server answers arrive
 * asynchronously, so the tests wait with Await.until on counts, toasts or view state instead of
 * idling once.
 */
package com.drararel.v.tz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.net.bean.video_main.VideoList;
import com.drararel.v.video.activity.VideoDetailActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JxTabTest {

    /**
     * Each test that needs a logged-in user creates its own openid through newUser and uses the
     * returned value as the uid token, so accounts are not shared between tests.
     */
    ApiServer server = ApiServer.startShared();

    /**
     * commit() writes the preferences synchronously, so the values are stored before buildActivity
     * runs; an empty uid is the logged-out case in the tests below.
     */
    static MainActivity start(String uid, int market, int isNew) {
        RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putInt("MARKET", market).putInt("is_new_2", isNew).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T> T frag(MainActivity a, Class<T> c) {
        // Returns the first fragment of the given class that the activity's support
        // FragmentManager holds, or null when none matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    static View tab(MainActivity a, int i) {
        // The first child of main_tab holds the tab views, so index 2 is the third tab, whose
        // label and click behaviour the tests check.
        return ((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(i);
    }

    static View card(RecyclerView rv, int pos) {
        // Without an explicit measure and layout the RecyclerView has no size and binds no
        // holders, so findViewHolderForAdapterPosition would return null. A 1080 by 20000 frame is
        // large enough for the positions used here to be bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void jxListLoadsRefreshesPagesOpensDetailAndSharePopup() throws Exception {
        // This logged-in user has MARKET=1 and is_new_2=1; the list fills to 20 items, which is
        // the size of page 1.
        MainActivity a = start(server.newUser("openid-jx", "小明"), 1, 1);
        assertEquals("推荐", ((TextView) tab(a, 2)).getText().toString());
        JxFragment jx = frag(a, JxFragment.class);
        Await.until(() -> jx.mRecyclerView.getAdapter().getItemCount() == 20);
        View first = card(jx.mRecyclerView, 0);
        assertEquals("搞笑精选 第1集", ((TextView) first.findViewById(R.id.titleTV)).getText().toString());
        assertEquals("分享后，每次被好友阅读赚0.015元", ((TextView) first.findViewById(R.id.price_view)).getText().toString());

        jx.onLoadMore(jx.refresh_view);                   // 上拉：追加第 2 页（4 条）
        Await.until(() -> jx.videos.size() == 24);
        jx.onRefresh(jx.refresh_view);                    // 下拉刷新：替换为第 1 页
        Await.until(() -> jx.videos.size() == 20);
        jx.onLoadMore(jx.refresh_view);
        Await.until(() -> jx.videos.size() == 24);
        jx.onLoadMore(jx.refresh_view);                   // 第 3 页为空
        Await.until(() -> "已经到底啦~~".equals(ShadowToast.getTextOfLatestToast()));
        // The empty third page must not clear or shorten the list: 20 + 4 items stay 24, and only
        // the end-of-list toast is added.
        assertEquals(24, jx.mRecyclerView.getAdapter().getItemCount());

        // The card is looked up again because the refresh and the appends rebound the list, so the
        // earlier view may no longer be the holder at position 0.
        first = card(jx.mRecyclerView, 0);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.drararel.app.util.AppUtils.class, "lastClickTime", 0L); // 防连点间隔
        // Tapping the card body starts VideoDetailActivity; for cid 101 the extras are vid
        // v0000000101 and v_url = base URL + vod/v0000000101.mp4.
        first.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("cid"));
        assertEquals("v0000000101", detail.getStringExtra("vid"));
        assertEquals(server.baseUrl() + "vod/v0000000101.mp4", detail.getStringExtra("v_url"));
        org.robolectric.util.ReflectionHelpers.setStaticField(com.drararel.app.util.AppUtils.class, "lastClickTime", 0L); // 防连点间隔
        first.findViewById(R.id.item_dt).performClick();                 // 详情按钮：同样打开详情
        assertEquals("101", shadowOf(a).getNextStartedActivity().getStringExtra("cid"));

        // 链接按钮：取分享地址，弹出分享框，黑色背景关闭它
        first.findViewById(R.id.item_lj).performClick();
        // popupWindow stays null until the link button's share address request returns, so the
        // wait checks for null before isShowing; linkWithoutLoginOpensLogin relies on it still
        // being null.
        Await.until(() -> jx.popupWindow != null && jx.popupWindow.isShowing());
        // MainActivity.blackBgView is a static view shared with the activity: showing the popup
        // makes it VISIBLE, and tapping it both dismisses the popup and sets it back to GONE.
        assertEquals(View.VISIBLE, MainActivity.blackBgView.getVisibility());
        MainActivity.blackBgView.performClick();
        assertFalse(jx.popupWindow.isShowing());
        assertEquals(View.GONE, MainActivity.blackBgView.getVisibility());

        // 再开一次，分享给微信好友
        PackageInfo wx = new PackageInfo();
        // Installing a com.tencent.mm package in the shadow PackageManager lets the share code
        // find that app; the send then appears as a started activity whose extras rebuild into a
        // SendMessageToWX.Req.
        wx.packageName = "com.tencent.mm";
        wx.versionCode = 1700;
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(a.getPackageManager()).installPackage(wx);
        first.findViewById(R.id.item_lj).performClick();
        Await.until(() -> jx.popupWindow.isShowing());
        jx.popupWindow.getContentView().findViewById(R.id.to_wx_friend).performClick();
        assertFalse(jx.popupWindow.isShowing());
        assertEquals(View.GONE, MainActivity.blackBgView.getVisibility());
        // The request is started from the application context, so the wait peeks the application's
        // started-activity queue rather than the activity's.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SendMessageToWX.Req req = new SendMessageToWX.Req(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras());
        // The to_wx_friend button must send with WXSceneSession, and the webpage URL must begin
        // with the server's share/video/101 path, tying the link to the card's cid.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.startsWith(server.baseUrl() + "share/video/101"));

        first.findViewById(R.id.video_more).performClick();               // 更多：去视频分类标签
        assertEquals(1, a.viewPager.getCurrentItem());
    }

    @Test
    public void refreshAnsweredWithAnErrorCodeStopsRefreshing() {
        MainActivity a = start("", 1, 1);
        JxFragment jx = frag(a, JxFragment.class);
        Await.until(() -> jx.videos.size() == 20);
        // The finger goes down at y=100 and moves to y=400, a 300px downward drag, enough to start
        // the refresh and push the list down.
        jx.refresh_view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        jx.refresh_view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        jx.refresh_view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(jx.mRecyclerView.getTranslationY() > 0);           // 下拉刷新中，列表被推开
        VideoList refused = new VideoList();
        refused.code = 1;
        refused.error = "服务器繁忙";
        new VideoListSubscriber(jx, 1).onNext(refused);               // 服务器答非零 code
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        // On a non-zero code the server's error text is shown as a toast and the refresh must end,
        // bringing translationY back to 0.
        assertEquals(0f, jx.mRecyclerView.getTranslationY(), 0f);
        jx.page = 2;                                                  // 加载第 2 页也被拒：下次还加载第 2 页
        new VideoListSubscriber(jx, 2).onNext(refused);
        // A refused answer for page 2 lowers jx.page from 2 to 1, so the next load-more asks for
        // page 2 again.
        assertEquals(1, jx.page);
    }

    @Test
    public void linkWithoutLoginOpensLogin() {
        MainActivity a = start("", 1, 1);
        JxFragment jx = frag(a, JxFragment.class);
        Await.until(() -> jx.mRecyclerView.getAdapter().getItemCount() == 20);
        card(jx.mRecyclerView, 1).findViewById(R.id.item_lj).performClick();
        Await.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(WxLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(jx.popupWindow == null);
    }

    @Test
    public void tzTabShowsOneFeedAdOnlyForLoggedInOldUserOnMarket2() {
        // Logged in, is_new_2=0 and MARKET=2: bigADLayout stays GONE until the third tab is
        // selected and its title has loaded, and then it must be VISIBLE.
        MainActivity a = start(server.newUser("openid-tz", "小红"), 2, 0);
        TzInFragment tz = frag(a, TzInFragment.class);
        assertEquals(View.GONE, tz.bigADLayout.getVisibility());
        tab(a, 2).performClick();
        Await.until(() -> tz.titleTV.getText().length() > 0);
        assertEquals(View.VISIBLE, tz.bigADLayout.getVisibility());

        // The same kind of user on MARKET=1 must never get the ad, even after the tab is selected.
        MainActivity b = start(server.newUser("openid-tz2", "小刚"), 1, 0);
        TzInFragment tz2 = frag(b, TzInFragment.class);
        tab(b, 2).performClick();
        // Idling the main looper once is enough here, because the expected outcome is that nothing
        // becomes visible, so there is no condition to wait for.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tz2.bigADLayout.getVisibility());
    }

    @Test
    public void tzTabMadeVisibleBeforeItIsAttachedShowsNoAd() {
        // newInstance alone never attaches the fragment, so its views do not exist yet; the test
        // passes only if setUserVisibleHint(true) returns without throwing and leaves bigADLayout
        // null.
        TzInFragment tz = TzInFragment.newInstance();
        tz.setUserVisibleHint(true);                                  // 翻页器先标记可见，之后才 attach
        assertTrue(tz.bigADLayout == null);
    }
}
