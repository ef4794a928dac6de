/*
 * Robolectric tests of SplashActivity's startup paths against the shared ApiServer. They cover new
 * users, several ad platform values for a known user, push extras, the flag extra, and the
 * settings and online parameters written to the baisivideo preferences. startKnownUser sets the
 * platform and a logged-in uid before building the activity. idleFor advances the main looper
 * clock to fire delayed navigation, and Await.until polls for results delivered on the main
 * thread.
 */
package com.drararel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.drararel.app.util.PackageInfoUtil;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.video.widget.RoundedCornerTransformation;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    ApiServer server;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Returns a shared server, so a setting one test changes can carry into later tests.
        server = ApiServer.startShared();
        // This is the preferences file the tests read the app's writes from, such as uid, MARKET
        // and share_pck.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // Restores splashPlatform to "toutiao" so a test that changed it does not affect the next
        // one.
        server.splashPlatform = "toutiao";
    }

    /** 老用户：已登录，且在线参数已把本渠道标为可展示广告（MARKET==2） */
    SplashActivity startKnownUser(String platform, Intent intent) {
        // Registers a user on the server and stores its id as uid, with MARKET 2, before the
        // activity is created, so onCreate sees a logged-in user.
        server.splashPlatform = platform;
        prefs.edit().putString("uid", server.newUser("openid-splash", "小明")).putInt("MARKET", 2).commit();
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Advances the paused main looper's clock so delayed posts within that span run.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Checks that the next started activity is MainActivity and that the splash is finishing; a
     * null intent here fails with a NullPointerException.
     */
    static void assertOpenedMain(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUserGoesToMainAfterShortDelay() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, activity.tencentLayout.getVisibility());
        assertEquals(View.GONE, activity.ttBigLayout.getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idleFor(1000);
        assertOpenedMain(activity);
    }

    @Test
    public void tencentShowsGdtSplashAfterPermissionsThenMain() {
        SplashActivity activity = startKnownUser("tencent", null);
        // The permission request arrives asynchronously, so the test waits for it before reading
        // its request code.
        Await.until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(1024, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(View.VISIBLE, activity.tencentLayout.getVisibility());
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Grants the permissions in the shadow application and then calls the result callback
        // directly, since no dialog answers the request here; all three results are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        activity.onRequestPermissionsResult(1024, permissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // One second later the ad view is in its container and the skip text reads 4, so four more
        // seconds of countdown end in MainActivity.
        idleFor(1000);
        assertEquals(1, activity.containerTecent.getChildCount());
        assertEquals("点击跳过 4", activity.skipView.getText().toString());
        idleFor(4000);
        assertOpenedMain(activity);
    }

    @Test
    public void toutiaoShowsPangleSplashUntilTimeOverThenMain() {
        SplashActivity activity = startKnownUser("toutiao", null);
        // The ad view is added asynchronously, and the splash stays open until the 3000 ms run
        // out.
        Await.until(() -> activity.containerTT.getChildCount() == 1);
        assertEquals(View.VISIBLE, activity.containerTT.getVisibility());
        assertFalse(activity.isFinishing());
        idleFor(3000);
        assertOpenedMain(activity);
    }

    @Test
    public void ttbigBindsFeedAdWithCountdownAndSkipGoesToMain() {
        SplashActivity activity = startKnownUser("ttbig", null);
        // The countdown text appears once the feed ad is bound, so it is the signal to wait on;
        // the expected title is server.splashAdId with the suffix -0.
        Await.until(() -> "5秒".equals(activity.tt_daoshu.getText().toString()));
        assertEquals(View.VISIBLE, activity.ttBigLayout.getVisibility());
        assertEquals("广告标题 " + server.splashAdId + "-0", activity.titleTT.getText().toString());
        assertEquals(View.VISIBLE, activity.clickBtn.getVisibility());
        // Skipping opens MainActivity at once, without advancing the clock.
        activity.tuia_skip.performClick();
        assertOpenedMain(activity);
    }

    @Test
    public void ttbigLogoRoundingKeepsItsOwnDiskCacheKeyPerRadius() throws Exception {
        // Instances with radii 10 and 20 must feed different bytes into the digest, so the two
        // radii get separate disk cache keys.
        MessageDigest round10 = MessageDigest.getInstance("SHA-256"), round20 = MessageDigest.getInstance("SHA-256");
        new RoundedCornerTransformation(RuntimeEnvironment.getApplication(), 10).updateDiskCacheKey(round10);
        new RoundedCornerTransformation(RuntimeEnvironment.getApplication(), 20).updateDiskCacheKey(round20);
        assertFalse(Arrays.equals(round10.digest(), round20.digest()));
    }

    @Test
    public void otherPlatformGoesToMainHandingOnPushExtras() {
        // The "baidu-none" platform still leads to MainActivity, and the push_url and push_type
        // extras are copied onto that intent.
        Intent intent = new Intent().putExtra("push_url", "https://api.example/push/1").putExtra("push_type", "web");
        SplashActivity activity = startKnownUser("baidu-none", intent);
        // Waiting for is_new_2 to be written puts the 1000 ms idle after the activity's preference
        // writes.
        Await.until(() -> prefs.contains("is_new_2"));
        idleFor(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://api.example/push/1", next.getStringExtra("push_url"));
        assertEquals("web", next.getStringExtra("push_type"));
    }

    @Test
    public void flagExtraFinishesSplashInsteadOfOpeningMain() {
        // With the flag extra, the splash finishes and starts nothing, even after idling.
        SplashActivity activity = startKnownUser("unknown", new Intent().putExtra("flag", true));
        Await.until(activity::isFinishing);
        idleFor(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSettingsFromAppInfoLandInPrefs() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        // Installs a package under that name in the shadow package manager before the activity
        // starts, then waits for share_pck to be written.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        startKnownUser("unknown", null);
        Await.until(() -> prefs.contains("share_pck"));
        assertEquals("com.tencent.mm", prefs.getString("share_pck", ""));
        assertEquals("wx0a1b2c3d4e5f6a7b", prefs.getString("share_appid", ""));
        assertEquals("com.tencent.mm", prefs.getString("hy_share_pck", ""));
        assertEquals("wx0a1b2c3d4e5f6a7b", prefs.getString("hy_share_appid", ""));
        // Static state is checked too: two share package ids and a 30000 ms coin countdown.
        assertEquals(2, PackageInfoUtil.sharePackageIds.size());
        assertEquals(30000f, MyApplication.coinCountdownMs, 0f);
    }

    @Test
    public void staleLoginIsSignedOutByAppInfo() {
        // An old uid is removed from the preferences by the startup request; the test waits until
        // the uid key is gone.
        prefs.edit().putString("uid", "stale-token").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Await.until(() -> !prefs.contains("uid"));
    }

    @Test
    public void onlineParametersLandInPrefs() {
        // 渠道+版本（清单的 versionName 1.0）在 AD_CHANNEL 名单内时 MARKET=2
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Only csjListTag is awaited before AD_CHANNEL and MARKET are read, so those must already
        // be written by then.
        Await.until(() -> prefs.contains("csjListTag"));
        assertEquals("feed", prefs.getString("csjListTag", ""));
        assertEquals(server.onlineParams.get("version"), prefs.getString("AD_CHANNEL", ""));
        assertEquals(2, prefs.getInt("MARKET", 0));
    }
}
