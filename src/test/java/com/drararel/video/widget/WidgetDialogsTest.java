package com.drararel.video.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drararel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetDialogsTest {
    private Activity activity;
    private final List<View> clicked = new ArrayList<>();
    private final View.OnClickListener listener = clicked::add;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tipDialogShowsCheckinBonusAndRunsConfirm() {
        new TipDialog(activity).build().setCancelable(true).setMessage("明天再来").setBonus("20")
                .setConfirmButton("分享", listener).setStyle(3).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+20", text(dialog, R.id.txt_bonus));
        assertEquals("签到成功", text(dialog, R.id.txt_title));
        // 样式3覆盖按钮文字
        assertEquals("去提现", text(dialog, R.id.txt_btn));
        dialog.findViewById(R.id.txt_btn).performClick();
        assertEquals(1, clicked.size());
        assertFalse(dialog.isShowing());

        new TipDialog(activity).build().setStyle(2).show();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.lay_invite).getVisibility());
        dialog.findViewById(R.id.imgbtn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingAndClaimDialogsShow() {
        LoadingDialog loading = new LoadingDialog(activity).build().setCancelable(false).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        loading.dismiss();
        assertFalse(dialog.isShowing());

        Dialog claim = new ClaimDialog(activity).build().setContent("+50").setSuccessText("").show();
        assertTrue(claim.isShowing());
        assertEquals("领取成功", text(claim, R.id.lLayout_success));
        assertEquals("+50", text(claim, R.id.txt_bonus));
    }

    @Test
    public void confirmDialogCancelOpensMarket() {
        ConfirmDialog confirm = new ConfirmDialog(activity);
        confirm.show();
        confirm.findViewById(R.id.txt_cancel).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        assertFalse(confirm.isShowing());

        confirm.show();
        confirm.findViewById(R.id.txt_ok).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void imageAndSpacedTextDialogsRunListeners() {
        ImageDialog image = new ImageDialog(activity).build().setCancelable(true).setImageListener(listener);
        image.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img_top_image).performClick();
        assertEquals(1, clicked.size());
        assertFalse(dialog.isShowing());

        new SpacedTextDialog(activity).build().setCancelable(false).setSubtitle("提示")
                .setContent("收徒").setConfirmButton("知道了", listener).show();
        dialog = ShadowDialog.getLatestDialog();
        // 字间插入了一个不换行空格
        assertEquals("收\u00A0徒", text(dialog, R.id.txt_content));
        assertEquals("提示", text(dialog, R.id.txt_subtitle));
        dialog.findViewById(R.id.txt_confirm).performClick();
        assertEquals(2, clicked.size());
        assertFalse(dialog.isShowing());
    }
}
