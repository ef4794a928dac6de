/*
 * Checks that list ad slots end up bound into their row views and that a rebind reuses the loaded
 * ad. The first test opens MainActivity's second tab under four server settings, lays out the
 * first page's list and inspects position 2 before and after notifyDataSetChanged. The second test
 * loads ads directly through BannerAdManager and NativeAdManager for row 200. It then forces a
 * garbage collection and checks that a fresh container gets the ad back.
 */
package com.drararel.app.adutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.main.fragment.MainTabsTest;
import com.drararel.v.main.fragment.NewsFragment;
import com.drararel.v.net.bean.video_main.Video;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// 列表里的广告位：穿山甲 feed 广告经 FeedAdHelper、广点通模板广告经 NativeAdManager/BannerAdManager 绑定进列表的视图
@RunWith(RobolectricTestRunner.class)
public class AdBindingTest {

    /**
     * Positions not laid out have no view holder and would throw here, so callers lay the list out
     * first.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listAdsFromBothPlatformsAreBoundIntoTheirRows() {
        ApiServer server = ApiServer.startShared();
        try {
            // 替身服务器按设置给出各种广告位：应用「视频」页第一个分类的列表里第 2 位是广告位
            for (Object[] kind : new Object[][]{{"toutiao", 3, R.id.title}, {"toutiao", 4, R.id.titleTV}, {"tencent", 3}, {"tencent", 4}}) {
                server.listAdPlatform = (String) kind[0];
                server.listAdType = (Integer) kind[1];
                MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
                // Clicking tab index 1 brings up the NewsFragment looked up on the next line.
                MainTabsTest.tab(a, 1).performClick();
                FragmentManager tabs = MainTabsTest.frag(a, NewsFragment.class).getChildFragmentManager();
                // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>,
                // so this tag finds the first page.
                String tag = "android:switcher:" + R.id.vp + ":0";
                Await.until(() -> tabs.findFragmentByTag(tag) != null && tabs.findFragmentByTag(tag).getView() != null);
                RecyclerView list = (RecyclerView) tabs.findFragmentByTag(tag).getView().findViewById(R.id.mRecyclerView);
                // Waits for all seven items to arrive before laying the list out.
                Await.until(() -> list.getAdapter().getItemCount() == 7);
                // An exact 1080 by 20000 size lets all seven rows be laid out at once, so each row
                // has a view holder.
                Runnable layout = () -> {
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 20000);
                };
                layout.run();
                // Runs work the binding posted to the main thread, such as the ad load callbacks.
                shadowOf(Looper.getMainLooper()).idle();
                if ("toutiao".equals(kind[0])) { // 穿山甲：描述优先于标题显示；重新绑定时当场复用已加载的广告
                    assertEquals("广告描述 9451-0", ((TextView) row(list, 2).findViewById((Integer) kind[2])).getText().toString());
                    // The text is checked right after the relayout, without idling, so it must
                    // come from the ad already loaded rather than from a new request.
                    list.getAdapter().notifyDataSetChanged();
                    layout.run();
                    assertEquals("广告描述 9451-0", ((TextView) row(list, 2).findViewById((Integer) kind[2])).getText().toString());
                } else { // 广点通：加载成功的模板广告加进容器并渲染；重新绑定时复用它
                    ViewGroup container = (ViewGroup) row(list, 2).findViewById(R.id.containerLayout);
                    assertEquals(1, container.getChildCount());
                    NativeExpressADView adView = (NativeExpressADView) container.getChildAt(0);
                    assertEquals("广告 9451-0", ((TextView) adView.getChildAt(0)).getText().toString());
                    // assertSame below proves the very same ad view was put back into the rebuilt
                    // row.
                    list.getAdapter().notifyDataSetChanged();
                    layout.run();
                    assertSame(adView, ((ViewGroup) row(list, 2).findViewById(R.id.containerLayout)).getChildAt(0));
                }
            }
        } finally {
            server.listAdPlatform = "toutiao";
            server.listAdType = 3;
        }
    }

    @Test
    public void tencentAdFarDownTheListIsReboundAfterAGarbageCollection() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdManager banner = new BannerAdManager(a);
        NativeAdManager nativ = new NativeAdManager(a);
        Video bannerRow = new Video(), nativeRow = new Video();
        // Both managers are driven by the same call shape, with row position 200 and their own
        // Video.
        List<Consumer<RelativeLayout>> platforms = Arrays.asList( // 第 200 行的广告位
                row -> banner.loadVideoAd("ad", row, 200, bannerRow), row -> nativ.loadVideoAd("ad", row, 200, nativeRow));
        for (Consumer<RelativeLayout> load : platforms) {
            // The first load fills a throwaway container; only the second container is checked.
            load.accept(new RelativeLayout(a));
            shadowOf(Looper.getMainLooper()).idle();
            // 行滑出屏幕后发生一次垃圾回收，再滑回来重新绑定
            WeakReference<Object> probe = new WeakReference<>(new Object());
            Await.until(() -> { System.gc(); return probe.get() == null; });
            RelativeLayout rebound = new RelativeLayout(a);
            load.accept(rebound);
            // Exactly one child means the ad was bound into the new row after the collection.
            assertEquals(1, rebound.getChildCount());
        }
    }
}
