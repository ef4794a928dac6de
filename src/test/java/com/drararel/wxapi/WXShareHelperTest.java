/*
 * Robolectric tests of sharing a video to WeChat from VideoPopupWindow. popupButton builds the
 * popup with fixed share links, a title and a thumbnail PNG written to a temp file, then returns
 * one of its buttons to click. With a package named com.tencent.mm installed in the shadow package
 * manager, the friend button must start an activity in that package. Its extras must read back as
 * a session SendMessageToWX request carrying the web page url, the title and a thumbnail of 1 to
 * 32768 bytes. Without that package, the moments button only shows a toast. One further test
 * checks that bitmapToBytes can return more than 32 KB.
 */
package com.drararel.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;

import com.drararel.app.R;
import com.drararel.app.util.AppUtils;
import com.drararel.stub.Await;
import com.drararel.v.video.popup.VideoPopupWindow;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXShareHelperTest {

    static View popupButton(Activity activity, int id) throws Exception {
        // The 300×300 PNG is handed to the popup as the file: URI of a temp file.
        File thumb = File.createTempFile("thumb", ".png");
        FileOutputStream out = new FileOutputStream(thumb);
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        VideoPopupWindow popup = new VideoPopupWindow(activity, null, "https://api.example/share/video/101",
                "https://api.example/share/timeline/101", "搞笑精选 第1集", thumb.toURI().toString(), "uid", "jx");
        // The popup is never shown; the button is taken from its content view and clicked
        // directly.
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void sharePopupSendsWebPageWithTitleUrlAndThumbnailToWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.versionCode = 1700;
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wx);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        popupButton(activity, R.id.to_wx_friend).performClick();

        // The intent may be started after performClick returns, so the test waits with Await until
        // one is queued before taking it.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("搞笑精选 第1集", req.message.title);
        assertEquals("https://api.example/share/video/101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0 && req.message.thumbData.length <= 32 * 1024);
    }

    @Test
    public void aThumbnailTooDetailedFor32KbStillGivesItsSmallestBytes() {
        // A million pixels of seeded random colour, made opaque by OR-ing in 0xff000000, leave
        // compression little to remove. Seed 1 makes the image the same on every run.
        Bitmap photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Random noise = new Random(1);
        for (int y = 0; y < 1000; y++) {
            for (int x = 0; x < 1000; x++) {
                photo.setPixel(x, y, 0xff000000 | noise.nextInt());
            }
        }
        assertTrue(AppUtils.bitmapToBytes(photo, true).length > 32 * 1024);
    }

    @Test
    public void withoutWeChatInstalledShareOnlyTells() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        popupButton(activity, R.id.to_wx_moments).performClick();
        // Runs the main looper's pending work, so that a toast posted after the click has been
        // shown before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
