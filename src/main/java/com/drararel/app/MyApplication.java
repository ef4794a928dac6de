/*
 * Sets up the app's analytics, vendor push channels, X5 web view, crash reporting, upgrade checks
 * and several ad SDKs when the process starts. It also keeps process-wide static state such as ad
 * lists, counters and the application context. It registers itself as the TimerManager callback,
 * and each short-timer firing increments DIALOG_SHOW_TIME in the "baisivideo" preferences.
 * SplashActivity reads that count and starts the short timer only while it is below 3.
 */
package com.drararel.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.shuzilm.core.Main;

import com.drararel.v.login.activity.WxLoginActivity;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.net.bean.RecommandShare;
import com.drararel.v.net.bean.ShareParam;
import com.drararel.app.util.AdSdkHelper;
import com.drararel.app.util.TimerCallback;
import com.drararel.app.util.TimerManager;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.lechuan.midunovel.view.FoxSDK;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * A class containing some static objects for global reference.
 */
public class MyApplication extends Application implements TimerCallback {

    public static String userAgent = "";
    public static String channelId = "";
    public static float coinCountdownMs = 30000;
    public static float coinCountdownLeftMs = -1;
    public static long lastCheckTime = -1;
    public static int market = 1;
    public static List<RecommandShare> recommendShares;
    public static List<ShareParam> shareParams;

    public static int splashShowCount = 0;
    public static int feedShowCount = 0;
    public static int clickCount = 0;
    public static int exposureCount = 0;

    public static boolean httpLogEnabled = true;
    /**
     * Assigned in onCreate, so getAppContext returns null until the application object has been
     * created.
     */
    private static Context appContext;

    /**
     * These static lists live as long as the process and are shared by every component; nothing in
     * this class fills or clears them.
     */
    public static List<TTFeedAd> ttFeedAds = new ArrayList<TTFeedAd>();
    public static List<TTFeedAd> ttFeedAdsCache = new ArrayList<TTFeedAd>();
    public static List<TTFeedAd> ttFeedAdsPending = new ArrayList<TTFeedAd>();
    public static List<NativeExpressADView> gdtExpressAds = new ArrayList<NativeExpressADView>();
    public static List<NativeExpressADView> gdtExpressAdsCache = new ArrayList<NativeExpressADView>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything initialized later in onCreate can already reach
        // getAppContext.
        appContext = this;
        MultiDex.install(this);

        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL); //支持旧的手动调用方式
        UMConfigure.setProcessEvent(true);//支持多进程打点

        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        VivoRegister.register(this);

        //初始化push推送服务
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Registration completes asynchronously, and its result goes to PushRegisterCallback,
        // which is given this application.
        mPushAgent.register(new PushRegisterCallback(this));

        initExtras();

        TbsDownloader.needDownload(getApplicationContext(), false);

        WebViewInitCallback callback = new WebViewInitCallback(this);
        // The TBS listener is installed before initX5Environment so that events raised during that
        // initialization reach it.
        QbSdk.setTbsListener(new TbsListenerImpl(this));
        QbSdk.initX5Environment(getApplicationContext(), callback);

        Log.i("Build.MANUFACTURER", Build.MANUFACTURER);
        initCrashAndUpgrade();

        try {
            // A failure here only prints the stack trace, so the SDKs below are still initialized.
            Main.init(this, "YOUR_SHUZILM_KEY");
        }catch (Exception e){
            e.printStackTrace();
        }

        FoxSDK.init(this);

        AdSdkHelper.init(this);
        // From here on TimerManager reports to onShortTimer and onLongTimer; SplashActivity is
        // what starts the short timer.
        TimerManager.setCallback(this);
    }

    @Override
    public void onShortTimer() {
        //记录定时提示次数
        SharedPreferences prefs = getSharedPreferences("baisivideo", MODE_PRIVATE);
        // Reads the count, adds one and writes it back with commit, which writes synchronously.
        // For example, a stored 2 becomes 3, and after that SplashActivity no longer starts the
        // short timer.
        prefs.edit().putInt("DIALOG_SHOW_TIME", prefs.getInt("DIALOG_SHOW_TIME", 0) + 1).commit();
    }

    @Override
    public void onLongTimer() {
        Log.i("TimerManager", "onLongTimer");
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the secondary dex files are installed before
        // any class in them is loaded.
        MultiDex.install(base);
    }

    /**
     * Empty hook called from onCreate between push registration and web view setup; a subclass can
     * override it to add startup work.
     */
    public void initExtras(){
    }

    /**
     * Assigns all Beta upgrade settings first and calls Bugly.init last, so the upgrade module is
     * initialized with these values.
     */
    private void initCrashAndUpgrade() {
        /****** 以下为版本更新配置 *******/
        Beta.autoInit = true;// true表示app启动自动初始化更新模块
        Beta.autoCheckUpgrade = true;// true表示初始化时自动检查升级
        Beta.upgradeCheckPeriod =  0;
        Beta.initDelay = 3000;// 设置启动延时为3s
        Beta.largeIconId = R.mipmap.ic_launcher_round; //设置通知栏大图标
        Beta.smallIconId = R.mipmap.ic_launcher_round; //设置通知栏小图标
        Beta.defaultBannerId = R.mipmap.ic_launcher_round; //设置更新弹窗默认展示的banner
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS); //设置sd卡的Download为更新资源保存目录
        Beta.showInterruptedStrategy = true;
        // Upgrade dialogs may appear only over MainActivity and WxLoginActivity.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.canShowUpgradeActs.add(WxLoginActivity.class);
        Bugly.setIsDevelopmentDevice(getApplicationContext(), false);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

}
