/*
 * Covers StActivity's screen against the shared ApiServer. open logs a user in, builds the
 * activity and waits for shoutuInfo, so every test starts with loaded data. masterWithApprentice
 * makes a user plus a second user who has entered the first one's invite code. The tests go
 * through the counts and links, pull-to-refresh, the list, copying and sharing, opening a packet,
 * a packet already taken elsewhere, and saving the QR code once storage permission is granted.
 */
package com.drararel.video.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.drararel.app.R;
import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.base.WebviewShowActivity;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.StRedPacket;
import com.drararel.v.net.bean.task.OpenPacketBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StActivityTest {

    private static ActivityController<StActivity> open(String token) {
        InviteSupport.login(token);
        ActivityController<StActivity> c = Robolectric.buildActivity(StActivity.class).setup();
        // Waiting on shoutuInfo makes sure the first info request has returned before any view is
        // touched.
        Await.until(() -> c.get().shoutuInfo != null);
        return c;
    }

    /** 师父和一个已填了他邀请码的徒弟 */
    private static String masterWithApprentice(String name) {
        ApiServer server = InviteSupport.server();
        String master = server.newUser(name, "师父" + name);
        // Arguments run left to right: the second user is created first, then the master's code is
        // read, then the second user submits it.
        InviteSupport.invite(server.newUser(name + "-t", "徒弟" + name), InviteSupport.inviteCode(master));
        return master;
    }

    private static void pullToRefresh(View layout) {
        // The events use the current uptime; the finger goes from y=10 through 200 to 400, a 390px
        // pull, before lifting.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** ButterKnife 的点击去抖动：点完要让主线程跑一下，下一次点击才生效 */
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsInviteInfoLinksAndRefreshes() {
        String master = masterWithApprentice("st-info");
        StActivity a = open(master).get();
        String code = InviteSupport.inviteCode(master);
        assertEquals("我的邀请码：" + code, a.xiahua.getText().toString());
        // One invited user gives tudiTV "1" and tusunTV "0", and the link adapter holds three
        // entries.
        assertEquals("1", a.tudiTV.getText().toString());
        assertEquals("0", a.tusunTV.getText().toString());
        assertEquals(3, a.linkAdapter.getItemCount());

        // 引导链接打开网页
        ShadowLooper.idleMainLooper();
        // The row is read after idling, so the list is laid out; child 1 is the second link.
        View row = a.recyclerView.getChildAt(1);
        assertEquals("如何收徒", text(row, R.id.item_title));
        row.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        // The started intent is fed into a new WebviewShowActivity, which must show the title and
        // load the URL of links[1].
        WebviewShowActivity page = Robolectric.buildActivity(WebviewShowActivity.class, web).setup().get();
        assertEquals("如何收徒", text(page.getWindow().getDecorView(), R.id.title));
        WebView webView = (WebView) page.findViewById(R.id.webview);
        assertEquals(a.shoutuInfo.links.get(1).url, shadowOf(webView).getLastLoadedUrl());

        // 又一个徒弟加入，下拉刷新后人数更新
        ApiServer server = InviteSupport.server();
        // A second user joins with the same code; after the pull the count must rise from 1 to 2,
        // so the refresh must read the info again.
        InviteSupport.invite(server.newUser("st-info-t2", "徒弟2"), code);
        pullToRefresh(a.refreshLayout);
        Await.until(() -> "2".equals(a.tudiTV.getText().toString()));

        // 徒弟列表
        click(a.tudiLayout);
        // apprenticeList gets an adapter only after its request returns; row 1 is the user who
        // joined second, so the list keeps join order.
        Await.until(() -> a.apprenticeList.getAdapter() != null);
        ListAdapter tudis = a.apprenticeList.getAdapter();
        assertEquals(2, tudis.getCount());
        assertEquals("徒弟2", text(tudis.getView(1, null, a.apprenticeList), R.id.tudi_item_nickname));
    }

    @Test
    public void loggedOutUserSeesServerError() {
        // With an empty token the server's error text is shown as a toast and shoutuInfo stays
        // null.
        InviteSupport.server();
        InviteSupport.login("");
        StActivity a = Robolectric.buildActivity(StActivity.class).setup().get();
        Await.until(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, a.shoutuInfo);
    }

    @Test
    public void copiesCodeAndSharePopupCancels() {
        StActivity a = open(InviteSupport.server().newUser("st-copy", "复制")).get();
        click(a.copyTV);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the invite code taken from shoutuInfo.
        assertEquals(a.shoutuInfo.invite_code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        click(a.weixin);
        // The share dialog and shadowView are shown together, and cancel_pop hides both.
        assertTrue(a.shareDialog.isShowing());
        assertEquals(View.VISIBLE, a.shadowView.getVisibility());
        a.shareDialog.getContentView().findViewById(R.id.cancel_pop).performClick();
        assertFalse(a.shareDialog.isShowing());
        assertEquals(View.GONE, a.shadowView.getVisibility());
    }

    @Test
    public void opensAPacketOnceThenShowsIt() {
        ActivityController<StActivity> c = open(masterWithApprentice("st-packet"));
        StActivity a = c.get();
        ShadowLooper.idleMainLooper();
        // Two grid entries at first: index 0 holds the packet icon, and one entry remains after
        // the packet has been opened.
        assertEquals(2, a.redPacketGrid.getAdapter().getCount());
        a.redPacketGrid.getChildAt(0).findViewById(R.id.st_red_packet_icon).performClick();
        // The packet dialog names the second user; iv_open requests the packet, and on success
        // closes the dialog and starts StPacketOpendActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("徒弟st-packet", text(dialog.getWindow().getDecorView(), R.id.tv_name));
        dialog.findViewById(R.id.iv_open).performClick();
        ShadowActivity shadow = shadowOf(a);
        Await.until(() -> shadow.peekNextStartedActivity() != null);
        assertFalse(dialog.isShowing());

        Intent opened = shadow.getNextStartedActivity();
        // The detail screen is built from the started intent and must show the name, 100 coins and
        // the greeting text.
        StPacketOpendActivity detail = Robolectric.buildActivity(StPacketOpendActivity.class, opened).setup().get();
        assertEquals("徒弟st-packet", detail.nameView.getText().toString());
        assertEquals("100金币", detail.coinsView.getText().toString());
        assertEquals("恭喜发财，大吉大利", detail.descView.getText().toString());

        // 从红包详情回来，打开过的红包不再出现，只剩“回报”
        c.pause().resume();
        // After pause and resume the grid must reload without the opened packet, leaving one entry
        // whose huibao_icon_container opens an alert.
        Await.until(() -> a.redPacketGrid.getAdapter().getCount() == 1);
        ShadowLooper.idleMainLooper();
        a.redPacketGrid.getChildAt(0).findViewById(R.id.huibao_icon_container).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("徒弟回报", text(alert.getWindow().getDecorView(), R.id.txt_title));
        // btn_pos closes the alert.
        alert.findViewById(R.id.btn_pos).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void packetTakenOnAnotherPhoneIsToldAndClosed() {
        String master = masterWithApprentice("st-taken");
        StActivity a = open(master).get();
        ShadowLooper.idleMainLooper();
        a.redPacketGrid.getChildAt(0).findViewById(R.id.st_red_packet_icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 同一账号在另一台手机上先领了这个红包
        InviteSupport.Holder<OpenPacketBean> other = new InviteSupport.Holder<>();
        // openPacket is called with the same master token outside the activity, so the server has
        // the packet marked as taken before the dialog's own request goes out.
        HttpMethods.getInstance().openPacket(other, ((StRedPacket) a.redPacketGrid.getAdapter().getItem(0)).id, master, "android", "1.0");
        Await.until(() -> other.value != null);
        dialog.findViewById(R.id.iv_open).performClick();
        // The activity must show the server's refusal toast and close the dialog instead of
        // starting the opened screen.
        Await.until(() -> "红包不存在或已经领取".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // 存相册时 MediaStore 要真的解码 PNG
    public void savesQrCodeAfterStoragePermission() {
        StActivity a = open(InviteSupport.server().newUser("st-qr", "二维码")).get();
        click(a.erweima);
        Dialog qr = ShadowDialog.getLatestDialog();
        Await.until(() -> a.qrImageView.getDrawable() != null); // Glide 载入服务器画的二维码
        qr.findViewById(R.id.save_erweima).performClick();
        // Without WRITE_EXTERNAL_STORAGE the save asks for it with request code 2, shows the
        // permission toast and closes the QR dialog.
        assertEquals("授权读写权限，才能保存图片~", ShadowToast.getTextOfLatestToast());
        assertEquals(2, shadowOf(a).getLastRequestedPermission().requestCode);
        assertFalse(qr.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting in the shadow application and then calling onRequestPermissionsResult with code
        // 2 replays what happens after the user accepts.
        a.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A new dialog replacing qr shows that the save finished, and its title must read the
        // saved-to-album text.
        Await.until(() -> ShadowDialog.getLatestDialog() != qr);
        assertEquals("已保存到相册", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_title));
        // Exactly one file whose name starts with bsv_qrcode_shoutu may be in external storage;
        // none or a duplicate fails the length check.
        String[] saved = Environment.getExternalStorageDirectory().list((dir, name) -> name.startsWith("bsv_qrcode_shoutu"));
        assertEquals(1, saved.length);
    }
}
