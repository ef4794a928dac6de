/*
 * Tests BindPhoneActivity's phone binding flow. open makes sure the shared ApiServer is running
 * and stores the token before building the activity. click performs a click, drains the main
 * looper and returns the newest toast, so validation messages can be checked one after another.
 * The first test binds through the SMS round trip, reading the issued code back from the server;
 * the second walks the checks in order with an empty token.
 */
package com.drararel.video.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drararel.app.MyApplication;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.base.WebviewShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    private static BindPhoneActivity open(String token) {
        InviteSupport.server();
        InviteSupport.login(token);
        return Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
    }

    private static String click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bindsPhoneWithTheSmsCode() {
        ApiServer server = InviteSupport.server();
        BindPhoneActivity a = open(server.newUser("bind-phone", "小明"));
        // The number is typed with spaces, yet the code is later read back for 13912345678, so the
        // number must reach the server without them.
        a.phoneEdit.setText("139 1234 5678");
        a.getCode.performClick();
        Await.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // While the resend countdown runs, the button text ends with the countdown suffix and the
        // button is not clickable.
        assertTrue(a.getCode.getText().toString().endsWith("秒后重发"));
        assertFalse(a.getCode.isClickable());

        String code = server.smsCode("13912345678");
        a.authCode.setText(code);
        a.bangding.performClick();
        // A successful bind finishes the activity; the toast is checked only after that.
        Await.until(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // 验证码已用于绑定
        assertNull(server.smsCode("13912345678"));
        // 网络日志开关开着，手机号和验证码也不写入系统日志
        assertTrue(MyApplication.httpLogEnabled);
        // Every captured log message is scanned for the phone number, and the message itself is
        // used as the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg, item.msg.contains("13912345678"));
    }

    @Test
    public void checksNumberThenCodeThenAgreement() {
        BindPhoneActivity a = open("");
        // 2391234567 has ten digits and fails the number check; the bind button then asks for a
        // number and code first.
        a.phoneEdit.setText("2391234567");
        assertEquals("请输入正确的手机号！", click(a.getCode));
        assertEquals("请先输入手机号并获取验证码！", click(a.bangding));
        // Each fix moves on to the next check: a valid number leads to the code prompt, and a code
        // with the box unchecked leads to the agreement prompt.
        a.phoneEdit.setText("13800000000");
        assertEquals("请输入验证码！", click(a.bangding));
        a.authCode.setText("1234");
        a.myCheckBox.setChecked(false);
        assertEquals("请先确定已阅读用户协议", click(a.bangding));

        click(a.xieyi);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewShowActivity.class.getName(), web.getComponent().getClassName());
        // xieyi opens WebviewShowActivity with the agreement URL as its url extra.
        assertEquals("https://api.example/web/agreement", web.getStringExtra("url"));
        click(a.back);
        assertTrue(a.isFinishing());
    }
}
