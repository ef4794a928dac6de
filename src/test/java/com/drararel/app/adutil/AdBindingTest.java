package com.drararel.app.adutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.drararel.app.R;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.v.video.adapter.DetailAdapter;
import com.drararel.v.video.adapter.MyAdapter2;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 列表里的广告位：穿山甲 feed 广告经 FeedAdHelper、广点通模板广告经 NativeAdManager/BannerAdManager 绑定进列表的视图
@RunWith(RobolectricTestRunner.class)
public class AdBindingTest {

    private static Video ad(String id, int type, String platform) {
        Video video = new Video();
        video.id = id;
        video.type = type;
        video.platform = platform;
        return video;
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listAdsFromBothPlatformsAreBoundIntoTheirRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Video> videos = new ArrayList<>(Arrays.asList(
                ad("tt1", 3, "toutiao"), ad("tt2", 4, "toutiao"), ad("gdt1", 3, "tencent"), ad("gdt2", 4, "tencent")));
        RecyclerView list = show(activity, new MyAdapter2(activity.getLayoutInflater(), videos, activity, activity));

        // 穿山甲：描述优先于标题显示，广告存进 Video 以便复用
        assertEquals("广告描述 tt1-0", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("广告描述 tt2-0", ((TextView) row(list, 1).findViewById(R.id.titleTV)).getText().toString());
        assertEquals(0, videos.get(0).status);
        assertNotNull(videos.get(0).ad);
        // 广点通：加载成功的模板广告加进容器并渲染
        for (int i = 2; i < 4; i++) {
            ViewGroup container = (ViewGroup) row(list, i).findViewById(R.id.containerLayout);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(1, container.getChildCount());
            NativeExpressADView adView = (NativeExpressADView) container.getChildAt(0);
            assertEquals("广告 gdt" + (i - 1) + "-0", ((TextView) adView.getChildAt(0)).getText().toString());
            assertEquals(1, videos.get(i).status);
        }

        // 重新绑定时复用已加载的广告，不再请求新的
        TTFeedAd first = videos.get(0).ad;
        View gdtView = ((ViewGroup) row(list, 3).findViewById(R.id.containerLayout)).getChildAt(0);
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, videos.get(0).ad);
        assertEquals("广告描述 tt1-0", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        assertSame(gdtView, ((ViewGroup) row(list, 3).findViewById(R.id.containerLayout)).getChildAt(0));
    }
}
