/*
 * Uses the stored uid to decide whether to show a splash ad before opening MainActivity. With a
 * uid, it preloads feed ads, starts the short timer while fewer than 3 firings are counted, and
 * requests splash data into SplashSubscriber; without one, it goes straight to MainActivity. An ad
 * comes either from SplashAD, with this activity as listener, or from the Toutiao loader, which is
 * backed by a 3000 ms timeout message. The splashReady flag, cleared in onPause, makes the exit
 * wait until the ad is dismissed and the screen is in the foreground.
 */
package com.drararel.app;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drararel.app.adutil.FeedAdHelper;
import com.drararel.video.adutil.toutiao.MessageReceiver;
import com.drararel.video.adutil.toutiao.WeakMessageHandler;
import com.drararel.v.base.BaseActivity;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.ShareEntity;
import com.drararel.v.net.bean.ShareParam;
import com.drararel.v.net.bean.SplashBeans;
import com.drararel.app.util.ActivityLauncher;
import com.drararel.app.util.AdSdkHelper;
import com.drararel.app.util.AppUtils;
import com.drararel.app.util.OnlineParamManager;
import com.drararel.app.util.PackageInfoUtil;
import com.drararel.app.util.ShareAppIdMap;
import com.drararel.app.util.TimerManager;
import com.drararel.video.widget.RoundedCornerTransformation;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;

/**
 * Receives SplashAD events as a SplashADListener and toutiaoHandler messages as a MessageReceiver
 * through dispatchMessage.
 */
public class SplashActivity extends BaseActivity implements MessageReceiver, SplashADListener {
    Unbinder unbinder;
    @BindView(R.id.tencent_layout)
    RelativeLayout tencentLayout; //腾讯广告布局
    @BindView(R.id.container_tecent)
    ViewGroup containerTecent; //腾讯广告容器
    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.container_baidu)
    RelativeLayout containerBaidu; //百度广告容器
    @BindView(R.id.container_tt)
    FrameLayout containerTT; //穿山甲广告容器
    @BindView(R.id.tuia_layout)
    RelativeLayout tuia_layout;
    @BindView(R.id.tuia_img)
    ImageView tuia_img;
    @BindView(R.id.tuia_skip)
    TextView tuia_skip;
    @BindView(R.id.tuia_daoshu)
    TextView tuia_daoshu;
    @BindView(R.id.tt_bigLayout)
    RelativeLayout ttBigLayout; //穿山甲大图广告布局
    @BindView(R.id.tt_daoshu)
    TextView tt_daoshu; //穿山甲广告倒计时
    @BindView(R.id.img_tt)
    ImageView imgTT; //穿山甲广告图片
    @BindView(R.id.title_tt)
    TextView titleTT; //穿山甲广告标题
    @BindView(R.id.logo_tt)
    ImageView logoTT; //穿山甲logoimage
    @BindView(R.id.desc_tt)
    TextView descTT; //穿山甲广告描述
    @BindView(R.id.click_btn)
    ImageView clickBtn;

    SharedPreferences prefs;
    private SplashAD splashAd;
    TTAdNative ttAdNative;
    /**
     * onADTick fills this with whole seconds rounded from milliseconds, so 2600 ms gives 3 and
     * 2400 ms gives 2.
     */
    private final String skipTextFormat = "点击跳过 %d";
    /**
     * Becomes true in onStop; onResume uses it to tell that the screen came back from the
     * background while a Toutiao ad was in play.
     */
    private boolean wasStopped;
    String adSource = "";
    // 穿山甲广告
    WeakMessageHandler toutiaoHandler = new WeakMessageHandler(this);
    /**
     * dispatchMessage skips its timeout jump when this is true; the timeout message is posted
     * through toutiaoHandler by loadToutiaoSplash.
     */
    boolean timeoutReached;
    /**
     * Taken from the "flag" extra. When true, jumpWhenReady, onNoAD and goToMain finish this
     * screen without starting MainActivity.
     */
    boolean finishOnLaunch = false;
    int skipCountdownSeconds = 5; //秒
    String adPlatform = "";
    /**
     * Built in onCreate and scheduled on splashTimer by bindFeedAd to run every 1000 ms.
     */
    TimerTask skipTimerTask;
    /**
     * Cancelled and set to null in onDestroy; bindFeedAd checks for null, so no task is scheduled
     * on it afterwards.
     */
    Timer splashTimer = new Timer();
    /**
     * Empty until set; onRequestPermissionsResult substitutes a fixed position ID when it is still
     * null or empty.
     */
    String tencentPosId = "";
    Subscriber<SplashBeans> splashSubscription;
    Subscriber<ShareEntity> shareSubscription;
    String userId;
    private HttpMethods httpMethods;
    /**
     * Two-step gate for leaving: whichever of onResume or onADDismissed runs first only sets it,
     * and the second one actually jumps; onPause clears it.
     */
    public boolean splashReady = false;
    private OnlineParamManager onlineParamManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setBackgroundColor(getResources().getColor(R.color.bgColor));
        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);
        // Same preferences file that MyApplication uses for DIALOG_SHOW_TIME.
        prefs = getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        userId = prefs.getString("uid", "");
        httpMethods = HttpMethods.getInstance();

        if (getIntent() != null) {
            finishOnLaunch = getIntent().getBooleanExtra("flag", false);
        }
        onlineParamManager = OnlineParamManager.getInstance(this);
        onlineParamManager.requestOnlineParameters(this);
        ttAdNative = AdSdkHelper.getAdManager().createAdNative(this);

        skipTimerTask = new SplashTimerTask(this);

        tuia_skip.setOnClickListener(new SplashSkipClickListener(this));

        // Started before the uid check, so it runs for new and returning users alike.
        new DeviceIdThread(this).start();
        // A non-empty uid leads to the splash data request, while a null or empty one goes to
        // MainActivity with no ad.
        if (userId != null && !"".equals(userId)) {
            requestSplashData();
        } else {
            jumpToMain();
        }
    }

    private void requestSplashData() {
        splashSubscription = new SplashSubscriber(this);
        //预加载穿山甲feed广告
        new FeedAdHelper(this).preloadAd("YOUR_TT_CODE_ID_1", 3, true);
        new FeedAdHelper(this).preloadAd("YOUR_TT_CODE_ID_2", 3, false);

        //预加载穿山甲视频feed广告
        new FeedAdHelper(this).cacheAds("YOUR_TT_CODE_ID_3", 3);

        // With a limit of 3, stored counts of 0, 1 and 2 start the short timer. Once
        // MyApplication.onShortTimer has raised the count to 3, the timer is no longer started.
        int dialogShowTime = 3;
        int dialogShownCount = prefs.getInt("DIALOG_SHOW_TIME", 0);
        //未达到dialogShowTime，启动定时器
        if (dialogShowTime > dialogShownCount) {
            TimerManager.startShortTimer();
        }

        // The response goes to splashSubscription, which onDestroy unsubscribes if it is still
        // subscribed.
        httpMethods.splash(splashSubscription, userId,
            AppUtils.getAppVersionName(this), "android", AppUtils.getUmengChannel(this));
    }

    /**
     * Hides the three ad layouts and shows the bottom layout before launching. The push_url and
     * push_type extras are forwarded only when a uid is stored and the launch intent carries
     * extras.
     */
    public void jumpToMain() {
        tencentLayout.setVisibility(View.GONE);
        containerBaidu.setVisibility(View.GONE);
        ttBigLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        Intent intent;
        if (userId != null && !"".equals(userId)) {
            intent = new Intent(this, MainActivity.class);
            if (getIntent() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    String push_url = bundle.getString("push_url");
                    String push_type = bundle.getString("push_type");
                    intent.putExtra("push_url", push_url);
                    intent.putExtra("push_type", push_type);
                }
            }
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        ActivityLauncher.launchDelayed(this, intent);
    }

    /**
     * On API 23 and above, runtime permissions are checked first, and the ad loads either at once
     * or after onRequestPermissionsResult.
     */
    void loadSplashAd(String adId) {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissionsThenLoad(adId);
        } else {
            initTencentSplash(this, containerTecent, skipView,
                    "YOUR_GDT_APP_ID",
                    adId,
                    this, 0);
        }

    }

    /**
     * Example: if the ad is dismissed while the screen is paused, splashReady is false, so this
     * call only sets it to true. The next onResume then sees true and calls back here, and this
     * time the screen leaves. If both conditions already hold, it leaves at once.
     */
    private void jumpWhenReady() {
        Log.d("test", "this.hasWindowFocus():" + this.hasWindowFocus());
        if (splashReady) {
            if (finishOnLaunch) {
                finish();
            } else {
                if(userId!=null&&!"".equals(userId)){
                    startActivity(new Intent(this, com.drararel.v.main.activity.MainActivity.class));
                }else {
                    startActivity(new Intent(this, com.drararel.v.main.activity.MainActivity.class));
                }
                finish();
            }
        } else {
            splashReady = true;
        }
    }

    /**
     * Collects only the permissions not yet granted. With none missing, the ad loads directly;
     * otherwise request code 1024 routes the answer to onRequestPermissionsResult. The adId passed
     * in is used only on the direct path.
     */
    @TargetApi(23)
    private void requestPermissionsThenLoad(String adId) {
        List<String> list = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (list.size() == 0) {
            initTencentSplash(this, containerTecent, skipView,
                    "YOUR_GDT_APP_ID",
                    adId,
                    this, 0);
        } else {
            String[] strings = new String[list.size()];
            list.toArray(strings);
            requestPermissions(strings, 1024);
        }
    }

    /**
     * Returns false at the first denied result; an empty array, as delivered for an interrupted
     * request, returns true.
     */
    private boolean allPermissionsGranted(int[] results) {
        for (int element : results) {
            if (element == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1024 with every permission granted loads the ad, using tencentPosId or the
        // fixed default.
        if (requestCode == 1024 &&
                allPermissionsGranted(grantResults)) {
            if (tencentPosId == null || "".equals(tencentPosId)) {
                tencentPosId = "YOUR_GDT_POS_ID";
            }
            initTencentSplash(this, containerTecent, skipView,
                    "YOUR_GDT_APP_ID",
                    tencentPosId,
                    this, 0);
        } else if (requestCode != 0) {
            // Any other nonzero request code, including 1024 with a denial, shows a toast, opens
            // this app's settings page, starts MainActivity and finishes.
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            if (prefs.getString("uid", "") != null && !"".equals(prefs.getString("uid", ""))) {
                startActivity(new Intent(SplashActivity.this,
                        com.drararel.v.main.activity.MainActivity.class));
            } else {
                startActivity(new Intent(SplashActivity.this,
                        com.drararel.v.main.activity.MainActivity.class));
            }
            finish();
        }
    }

    /**
     * 拉取开屏广告
     *
     * @param activity        展示广告的activity
     * @param container       展示广告的大容器
     * @param skipContainer   自定义的跳过按钮
     * @param appId           应用ID
     * @param posId           广告位ID
     * @param adListener      广告状态监听器
     * @param fetchDelay      拉取广告的超时时长
     */
    private void initTencentSplash(Activity activity, ViewGroup container, View skipContainer,
                                   String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // The ad is kept in a field so this activity holds a reference to it; its events arrive at
        // the onAD callbacks below.
        splashAd = new SplashAD(activity, container, skipContainer, appId, posId, adListener, fetchDelay);
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        skipView.setText(String.format(skipTextFormat, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // Dismissal does not leave directly; it goes through the splashReady gate in
        // jumpWhenReady.
        jumpWhenReady();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i(
                "AD_DEMO",
                String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                        error.getErrorMsg()));
        // A failed load bypasses the gate: the screen leaves at once, or only finishes when
        // finishOnLaunch is set.
        if (finishOnLaunch) {
            finish();
        } else {
            if(userId!=null&&!"".equals(userId)){
                startActivity(new Intent(this, com.drararel.v.main.activity.MainActivity.class));
            }else {
                startActivity(new Intent(this, com.drararel.v.main.activity.MainActivity.class));
            }
            finish();
        }
    }


    /**
     * 友盟内置页面统计
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Clearing the flag here means a dismissal while the screen is hidden only arms the gate,
        // and the jump happens on the next onResume.
        splashReady = false;
    }

    @Override
    protected void onResume() {
        // When returning from the background with a Toutiao ad, pending timeout messages are
        // dropped so that dispatchMessage cannot trigger a second goToMain.
        if (wasStopped && adPlatform != null && "toutiao".equals(adPlatform)) {
            toutiaoHandler.removeCallbacksAndMessages(null);
            goToMain();
        }
        super.onResume();
        MobclickAgent.onResume(this);
        // Returns early so the splashReady gate is not also run in the Toutiao case.
        if (wasStopped && adPlatform != null && adPlatform.equals("toutiao"))
            return;
        // A true flag here means the ad was already dismissed; otherwise the flag is set so that a
        // later onADDismissed can leave.
        if (splashReady) {
            this.jumpWhenReady();
        }
        splashReady = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashTimer != null) {
            // Cancels any scheduled countdown task; nulling the field stops bindFeedAd from
            // scheduling on it.
            splashTimer.cancel();
            splashTimer = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Both subscriptions are dropped so that late network results do not reach a destroyed
        // activity.
        if (splashSubscription != null && !splashSubscription.isUnsubscribed()) {
            splashSubscription.unsubscribe();
        }
        if (shareSubscription != null && !shareSubscription.isUnsubscribed()) {
            shareSubscription.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not close the splash screen.
        Log.d("返回", "点击了返回");
    }

    /**
     * load穿山甲开屏
     */
    final void loadToutiaoSplash(String codeId) {
        //穿山甲sdk参数配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The SDK load and the toutiaoHandler message both use 3000 ms. The message with what == 1
        // reaches dispatchMessage, which calls goToMain unless timeoutReached is set.
        ttAdNative.loadSplashAd(adSlot, new SplashAdListener(this), 3000);
        //设置开屏加载超时
        toutiaoHandler.sendEmptyMessageDelayed(1, 3000L);
    }

    /**
     * Unlike jumpToMain, this respects finishOnLaunch and does not forward push extras.
     */
    final void goToMain() {
        if (!finishOnLaunch) {
            if(userId!=null&&!"".equals(userId)){
                startActivity(new Intent(this, com.drararel.v.main.activity.MainActivity.class));
            }else {
                startActivity(new Intent(this, com.drararel.v.main.activity.MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Only what == 1, the Toutiao load timeout, is handled; other messages are ignored.
        switch (msg.what) {
            case 1:
                if (!timeoutReached) {
                    goToMain();
                }
                break;
        }
    }

    //请求获取分享的ID列表
    final void requestShareArray(String deviceId) {
        // Results go to ShareSubscriber, which onDestroy unsubscribes if it is still active.
        shareSubscription = new ShareSubscriber(this);
        httpMethods.getShareArray(shareSubscription, userId, deviceId,
            AppUtils.getAppVersionName(this), "android", AppUtils.getUmengChannel(this));
    }

    /**
     * For each list, the loop keeps the id of the last entry whose pkg matches, so with duplicates
     * the later entry wins. A non-null list with no match leaves an empty string, while a null
     * list falls back to ShareAppIdMap.
     */
    final void saveShareParams(List<ShareParam> shareParams, List<ShareParam> hyShareParams) {
        String pck = PackageInfoUtil.getSharePackageName(this);
        String hyPck = PackageInfoUtil.getHySharePackageName(this);
        String appId = "";
        String hyAppId = "";
        if (shareParams != null) {
            for (ShareParam shareParam : shareParams) {
                if (pck.equals(shareParam.pkg)) {
                    appId = shareParam.id;
                }
            }
        } else {
            appId = new ShareAppIdMap().getAppIdMap().get(PackageInfoUtil.getSharePackageName(this));
        }
        if (hyShareParams != null) {
            for (ShareParam shareParam : hyShareParams) {
                if (hyPck.equals(shareParam.pkg)) {
                    hyAppId = shareParam.id;
                }
            }
        } else {
            hyAppId = new ShareAppIdMap().getAppIdMap().get(PackageInfoUtil.getHySharePackageName(this));
        }
        // Each commit is a separate synchronous write.
        prefs.edit().putString("share_pck", pck).commit();
        prefs.edit().putString("share_appid", appId).commit();
        prefs.edit().putString("hy_share_pck", hyPck).commit();
        prefs.edit().putString("hy_share_appid", hyAppId).commit();
    }

    public void loadToutiaoFeed(String adId, final View container, final ImageView img, final ImageView adLogo,
                                final TextView title,
                                final TextView desc, final ImageView clickBtn) {
        // Requests a single feed ad at a 690x388 image size; the result and the target views go to
        // SplashFeedAdListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(1)
                .build();
        ttAdNative.loadFeedAd(adSlot, new SplashFeedAdListener(this,container, img, adLogo, title, desc, clickBtn));
    }

    /**
     * img and clickBtn serve as both click and creative views, and interaction is registered only
     * for a non-null container. Title, description, image and icon are each set only when the ad
     * supplies them; otherwise the layout's own content stays.
     */
    void bindFeedAd(TTFeedAd ad, View container, ImageView img, ImageView adLogo,
                            TextView title, TextView desc, ImageView clickBtn) {
        //可以被点击的view
        List<View> clickViews = new ArrayList<>();
        clickViews.add(img);
        clickViews.add(clickBtn);
        //创意点击的view
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(img);
        creativeViewList.add(clickBtn);
        //注册广告视图到容器中
        if (container != null) {
            ad.registerViewForInteraction((ViewGroup)container, clickViews, creativeViewList, new SplashFeedAdInteractionListener(this));
        }
        //相关属性获取以及赋值
        if (ad.getTitle() != null) {
            title.setText(ad.getTitle());
        }
        if (ad.getDescription() != null && !"".equals(ad.getDescription())) {
            desc.setText(ad.getDescription());
        }
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            // Only the first image in the list is shown.
            GlideApp.with(this)
                    .load(ad.getImageList().get(0).getImageUrl())
                    .centerCrop()
                    .into(img);
        }
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            // The icon is center-cropped and given rounded corners with radius 20.
            GlideApp.with(this)
                .load(ad.getIcon().getImageUrl())
                .centerCrop()
                .transform(new RoundedCornerTransformation(this, 20))
                .into(adLogo);
        }
        clickBtn.setVisibility(View.VISIBLE);
        if (splashTimer != null) {
            // Starts the countdown task immediately and repeats it every 1000 ms.
            splashTimer.schedule(skipTimerTask, 0, 1000);
        }
    }
}
