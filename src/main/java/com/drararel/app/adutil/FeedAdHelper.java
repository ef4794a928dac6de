/*
 * Requests feed ads from the ad SDK for one Activity, and either binds them to caller views or
 * stores them for later use. Each load method builds an AdSlot with the same deep-link and 690x388
 * image settings and passes it to adNative.loadFeedAd together with a listener. That listener
 * later calls back into showAd or showAdWithSource, or fills a MyApplication list or a caller's
 * list. Binding registers the container for clicks, fills the text with the description or the
 * title, and loads the first image with Glide. A VideoDetailActivity host is notified after each
 * show, and the constructor must run first because it creates adNative.
 */
package com.drararel.app.adutil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.app.GlideApp;
import com.drararel.v.net.bean.video_main.Video;
import com.drararel.app.util.AdSdkHelper;
import com.drararel.v.video.activity.VideoDetailActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.ArrayList;
import java.util.List;

public class FeedAdHelper {

    /**
     * Used as the Glide request owner and to notify a VideoDetailActivity host; it is set once, in
     * the constructor.
     */
    private Activity activity;
    TTAdManager adManager;
    TTAdNative adNative;

    public FeedAdHelper(Activity activity) {
        this.activity = activity;
        //step2:创建TTAdNative对象，用于调用广告请求接口
        adManager = AdSdkHelper.getAdManager();
        // Built from the application context; the Activity itself is kept only in the activity
        // field.
        adNative = adManager.createAdNative(activity.getApplicationContext());
        //按需申请所需权限
        adManager.requestPermissionIfNecessary(activity);
    }

    /**
     * 加载列表广告方法
     *
     * @param codeId    未平台分配的当前广告位的代码位id（请使用广告平台web端申请得来的codeid）
     * @param view      控件的容器
     * @param imageView 配置显示的封面图片控件
     * @param textView  配置显示的文字介绍
     * @param pos       当前用于展示的位置下标
     * @param video     ad数据存储类
     * @param adCount   请求的广告数量
     */
    public void loadVideoAd(String codeId, final View view, final ImageView imageView, final TextView textView, final int pos, final Video video, int adCount) {
        // A Video that already carries an ad with status 0 is shown again without a new request.
        // No ad, or any other status, triggers a load whose listener receives the video, view and
        // pos.
        if (video.ad != null && video.status == 0) {
            showAd(video.ad, view, imageView, textView, codeId, pos);
            return;
        }

        //step 3:创建信息流广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(adCount)
                .build();
        //step4:调用接口加载广告，请求广告数据
        adNative.loadFeedAd(adSlot, new VideoFeedAdListener(this, video, view, imageView, textView, codeId, pos));
    }

    /**
     * 展示列表广告
     *
     */
    void showAd(TTFeedAd ttFeedAd, View view, ImageView imageView, TextView textView, String codeId, int pos) {
        bindAdView(ttFeedAd, view, codeId, pos, imageView, textView);

        // Only a VideoDetailActivity host is told that a feed ad was shown; any other Activity
        // just gets the bound view.
        if (activity != null && activity instanceof VideoDetailActivity) {
            ((VideoDetailActivity) activity).onFeedAdShown();

        }

    }

    /**
     * Same flow as loadVideoAd, except that binding also writes the ad's source into sourceView,
     * and a fresh load goes through DetailFeedAdListener, which receives sourceView as well.
     */
    public void loadVideoAdWithSource(String codeId, final View view, final ImageView imageView, final TextView textView, final int pos, final Video video, int adCount, TextView sourceView) {
        if (video.ad != null && video.status == 0) {
            showAdWithSource(video.ad, view, imageView, textView, codeId, pos, sourceView);
            return;
        }

        //step 3:创建信息流广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(adCount)
                .build();
        //step4:调用接口加载广告，请求广告数据
        adNative.loadFeedAd(adSlot, new DetailFeedAdListener(this, video, view, imageView, textView, codeId, pos, sourceView));
    }

    /**
     * Requests exactly one ad and has no Video to reuse. VisibleFeedAdListener makes the view
     * visible and shows the first ad with position -1.
     */
    public void loadSingleAd(String codeId, final View view, final ImageView imageView, final TextView textView) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(1)
                .build();
        adNative.loadFeedAd(adSlot, new VisibleFeedAdListener(this, view, imageView, textView, codeId));
    }


    /**
     * 展示列表广告
     *
     */
    void showAdWithSource(TTFeedAd ttFeedAd, View view, ImageView imageView, TextView textView, String codeId, int pos, TextView sourceView) {
        // Same as showAd, except that binding also fills sourceView.
        bindAdViewWithSource(ttFeedAd, view, codeId, pos, imageView, textView, sourceView);

        if (activity != null && activity instanceof VideoDetailActivity) {
            ((VideoDetailActivity) activity).onFeedAdShown();

        }

    }

    /**
     * 预加载广告
     * 加载完成后会被存到一个集合中
     * @param secondList 是否存入第二个缓存列表
     */
    public void preloadAd(String codeId, int adCount, boolean secondList) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(adCount)
                .build();
        // Nothing is bound here: results go to MyApplication.ttFeedAdsCache when secondList is
        // true, and to MyApplication.ttFeedAds otherwise.
        adNative.loadFeedAd(adSlot, new PreloadFeedAdListener(this, secondList));


    }

    /**
     * Same request as preloadAd, but FeedAdCacheListener appends the results to
     * MyApplication.ttFeedAdsPending.
     */
    public void cacheAds(String codeId, int adCount) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(adCount)
                .build();
        adNative.loadFeedAd(adSlot, new FeedAdCacheListener(this));
    }

    /**
     * Returns the list object that FeedAdCollector appends into, so its contents depend on when
     * onFeedAdLoad runs; after an error or an empty result it stays empty.
     */
    public List<TTFeedAd> loadAdList(String codeId, int adCount) {
        List<TTFeedAd> ttFeedAds = new ArrayList<>();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(adCount)
                .build();
        adNative.loadFeedAd(adSlot, new FeedAdCollector(this, ttFeedAds));
        return ttFeedAds;
    }


    /**
     * 绑定广告视图、点击事件及来源
     *
     */
    private void bindAdViewWithSource(TTFeedAd ad, View view, String codeId, int pos, ImageView imageView, TextView textView, TextView sourceView) {
        //可以被点击的view
        List<View> clickViews = new ArrayList<>();
        // The whole container serves as both the clickable view and the creative view (download or
        // call), so a tap anywhere on it counts as an ad interaction.
        clickViews.add(view);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(view);
        // The view is added to both lists before this check. A null view leaves the ad
        // unregistered, yet the text and image are still set, and a non-null view must be a
        // ViewGroup for the cast to succeed.
        if (view != null) {
            ad.registerViewForInteraction((ViewGroup) view, clickViews, creativeViews, new AdInteractionListener(this));
        }


        // Example: a description of "" or null falls back to the title.
        if (ad.getDescription() != null && !"".equals(ad.getDescription())) {
            /**
             优先显示广告描述
             **/
            textView.setText(ad.getDescription());
        } else {
            /**
             描述为空时使用title来填充
             **/
            textView.setText(ad.getTitle());
        }

        // A null or empty source leaves whatever sourceView already shows.
        if (ad.getSource() != null && !"".equals(ad.getSource())) {
            sourceView.setText(ad.getSource());
        }

        //设置广告图片
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            // Only the first image is used; with no images, imageView keeps its current content.
            TTImage image = ad.getImageList().get(0);
            // Because the request is tied to the Activity, Glide follows that Activity's
            // lifecycle.
            GlideApp.with(activity)
                    .load(image.getImageUrl())
                    .applyDefaultOptions()
                    .into(imageView);
        }
    }

    /**
     * Binds the ad the same way as bindAdViewWithSource but without the source text, and reports
     * clicks to AdClickListener instead of AdInteractionListener.
     */
    private void bindAdView(TTFeedAd ad, View view, String codeId, int pos, ImageView imageView, TextView textView) {
        //可以被点击的view
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(view);
        if (view != null) {
            ad.registerViewForInteraction((ViewGroup) view, clickViews, creativeViews, new AdClickListener(this));
        }


        if (ad.getDescription() != null && !"".equals(ad.getDescription())) {
            /**
             优先显示广告描述
             **/
            textView.setText(ad.getDescription());
        } else {
            /**
             描述为空时使用title来填充
             **/
            textView.setText(ad.getTitle());
        }


        //设置广告图片
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            GlideApp.with(activity)
                    .load(image.getImageUrl())
                    .applyDefaultOptions()
                    .into(imageView);
        }
    }


}
