/*
 * Drives MainActivity's bottom tabs under Robolectric with the shared ApiServer. start writes uid,
 * MARKET=2 and is_new_2=1 into the "baisivideo" preferences before building MainActivity, so the
 * activity reads them at creation. tab clicks a bottom tab by index, and frag then finds the
 * fragment that tab shows. Waits use Await.until because lists and user details arrive
 * asynchronously. The tests cover the category list with its ad slot and detail opening, and
 * retrying a failed load-more page. They also cover the My tab for a logged-in user and a guest,
 * and a push_url launch opening a web page.
 */
package com.drararel.v.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.base.WebviewShowActivity;
import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.my.activity.TixianActivity;
import com.drararel.v.video.activity.VideoDetailActivity;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * JUnit creates a new instance for each test, so this runs per test, but startShared hands
     * back the one shared server; state changed on it, such as server.down, outlives the test
     * unless undone.
     */
    ApiServer server = ApiServer.startShared();

    static MainActivity start(String uid) {
        // commit writes synchronously, so the values are in place before MainActivity is built on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putInt("MARKET", 2).putInt("is_new_2", 1).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static <T> T frag(MainActivity a, Class<T> c) {
        // Searches only the activity's own fragment manager, not child fragments, and returns the
        // first instance of c, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    public static View tab(MainActivity a, int i) {
        // The tab views are the children of main_tab's first child; these tests use index 1 for
        // NewsFragment and 3 for MyFragment.
        return ((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(i);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryTabsListVideosOfTheirCategoryWithAdsAndOpenDetail() {
        MainActivity a = start(server.newUser("openid-news", "小张"));
        tab(a, 1).performClick();
        NewsFragment news = frag(a, NewsFragment.class);
        // The server returns three categories; page titles 0 and 2 are checked below.
        Await.until(() -> news.tabsPagerAdapter.getCount() == 3);
        assertEquals("搞笑", news.tabsPagerAdapter.getPageTitle(0));
        assertEquals("音乐", news.tabsPagerAdapter.getPageTitle(2));

        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so this picks the first category's page.
        Fragment content = news.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        // Seven rows on the first page, one of them the ad slot at position 2.
        Await.until(() -> content.getView() != null
                && ((RecyclerView) content.getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 7);
        RecyclerView rv = (RecyclerView) content.getView().findViewById(R.id.mRecyclerView);
        // Without a measure and layout the RecyclerView creates no view holders; a 20000-pixel
        // height lays out all seven rows, so findViewHolderForAdapterPosition(3) is not null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        View card = rv.findViewHolderForAdapterPosition(3).itemView;       // 第 2 位是广告位
        assertEquals("搞笑精选 第3集", text(card, R.id.title));
        assertEquals("0.025元", text(card, R.id.jinbi));
        assertEquals(View.VISIBLE, card.findViewById(R.id.jinbi).getVisibility());   // MARKET=2 显示价格
        assertEquals(4, rv.getAdapter().getItemViewType(2));

        // Zeroing AppUtils.lastClickTime keeps the click guard from treating this click as too
        // soon after an earlier one.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.drararel.app.util.AppUtils.class, "lastClickTime", 0L);  // 防连点间隔
        card.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Position 3 is the third video, since position 2 is the ad, and its cid is 103.
        assertEquals("103", detail.getStringExtra("cid"));
        assertEquals("搞笑精选 第3集", detail.getStringExtra("title"));
    }

    @Test
    public void loadMoreThatFailedLoadsTheSamePageNextTime() {
        MainActivity a = start(server.newUser("openid-news-more", "小周"));
        tab(a, 1).performClick();
        NewsFragment news = frag(a, NewsFragment.class);
        Await.until(() -> news.tabsPagerAdapter.getCount() == 3);
        Fragment content = news.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0");
        Await.until(() -> content.getView() != null
                && ((RecyclerView) content.getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 7);
        // Paths added to server.down make the server fail those requests; the finally block
        // removes it again, because the server is shared with later tests.
        server.down.add("video/list");
        try {
            ((OnLoadMoreListener) content).onLoadMore(null);           // 第 2 页请求出错
            // listSubscriber unsubscribes once the failed request has ended, so the second
            // load-more below starts only after the failure was handled.
            Await.until(() -> ((Subscriber<?>) ReflectionHelpers.getField(content, "listSubscriber")).isUnsubscribed());
        } finally {
            server.down.remove("video/list");
        }
        ((OnLoadMoreListener) content).onLoadMore(null);               // 再上拉：还是第 2 页（2 条）
        RecyclerView rv = (RecyclerView) content.getView().findViewById(R.id.mRecyclerView);
        // Seven rows plus the two of page 2 give 9, which shows the retry asked for page 2 again
        // rather than skipping past it.
        Await.until(() -> rv.getAdapter().getItemCount() == 9);
    }

    @Test
    public void myTabShowsTheUserAndOpensItsScreens() {
        MainActivity a = start(server.newUser("openid-my", "小李"));
        tab(a, 3).performClick();
        MyFragment my = frag(a, MyFragment.class);
        Await.until(() -> "小李".equals(my.username.getText().toString()));
        // A new user starts with 3000 in the balance, today and total counts.
        assertEquals("3000", my.yue_count.getText().toString());
        assertEquals("3000", my.today_count.getText().toString());
        assertEquals("3000", my.sum_count.getText().toString());
        my.tiBtn.performClick();
        ShadowLooper.idleMainLooper();                                     // 防连点的开关复位
        assertEquals(TixianActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTabOfANewUserOffersLogin() {
        // An empty uid starts MainActivity as a guest.
        MainActivity a = start("");
        MyFragment my = frag(a, MyFragment.class);
        // The guest label is set through the main looper, so it is idled before the check.
        ShadowLooper.idleMainLooper();
        assertEquals("点击登录", my.username.getText().toString());
        my.tiBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(WxLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushUrlOpensItsWebPage() {
        // MainActivity reads push_url from its launch intent and passes it on as the "url" extra
        // of WebviewShowActivity.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push_url", server.baseUrl() + "push/1");
        MainActivity a = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewShowActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "push/1", web.getStringExtra("url"));
    }
}
