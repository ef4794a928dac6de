/*
 * Exercises WeChat login end to end under Robolectric against the shared ApiServer. The first test
 * registers an installed package named com.tencent.mm and clicks the login button. It then checks
 * the outgoing intent targets that package with a SendAuth request of scope snsapi_userinfo, and
 * answers it through weChatAnswers with a code the server issued. It checks that the "baisivideo"
 * uid becomes the user's token and that MainActivity shows the user's name. The second test checks
 * that a cancelled response and a code the server never issued both finish WXEntryActivity with a
 * toast and leave uid empty.
 */
package com.drararel.v.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.main.activity.MainActivity;
import com.drararel.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {

    /** 微信 App 的一方：把授权结果按 SDK 的约定送回本应用的 WXEntryActivity */
    static Intent weChatAnswers(SendAuth.Resp resp) {
        // Delivery is by starting an activity, so the caller gets back the Intent that
        // MMessageActV2.send recorded on the application shadow, not a delivered callback.
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response fields travel in the bundle, so anything set on resp before this call, such
        // as errCode, code and state, reaches WXEntryActivity.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Returns the next started activity recorded on the application; the tests hand this
        // Intent to buildActivity to run WXEntryActivity with it.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void weChatLoginStoresTokenAndMainScreenShowsUser() {
        ApiServer server = ApiServer.startShared();
        Application app = RuntimeEnvironment.getApplication();
        // Registers an installed package named com.tencent.mm with the shadow package manager, so
        // the login click below has a WeChat package to start.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.versionCode = 1700;
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wx);

        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        login.findViewById(R.id.login).performClick();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the intent extras, both to check its scope and to copy its
        // state into the answer.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.wxCode("openid-login", "小红");
        // The answer echoes the request's state, as a real reply to this request would.
        resp.state = req.state;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers(resp)).setup().get();

        SharedPreferences prefs = app.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        // The code exchange runs off the main thread and WXEntryActivity finishes once it is done,
        // so waiting on isFinishing orders the uid check after the token has been stored.
        Await.until(entry::isFinishing);
        // Calling newUser again with the same openid and name must give the token the login
        // stored; otherwise this equality fails.
        assertEquals(server.newUser("openid-login", "小红"), prefs.getString("uid", ""));
        Intent toMain = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        TextView username = (TextView) main.findViewById(R.id.username);
        // MainActivity fetches the user after setup, so the name only appears later and is polled
        // for rather than read at once.
        Await.until(() -> "小红".equals(username.getText().toString()));
    }

    @Test
    public void cancelledOrUnknownCodeLeavesUserLoggedOut() {
        ApiServer server = ApiServer.startShared();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers(cancelled)).setup().get();
        // No wait is needed here: a cancelled response finishes the activity during setup, without
        // any server call.
        assertTrue(entry.isFinishing());
        assertEquals("登录已取消", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp forged = new SendAuth.Resp();
        forged.errCode = BaseResp.ErrCode.ERR_OK;
        // This code was never returned by server.wxCode, so the server is expected to refuse the
        // exchange.
        forged.code = "not-issued-by-wechat";
        WXEntryActivity second = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers(forged)).setup().get();
        Await.until(second::isFinishing);
        // uid is still the default empty string, showing the refused code stored nothing.
        assertEquals("", prefs.getString("uid", ""));
        assertEquals("登录失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
