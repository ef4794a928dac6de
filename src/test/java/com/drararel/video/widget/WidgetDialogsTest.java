package com.drararel.video.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
    /**
     * Each click that a dialog forwards adds its view here, so the tests check forwarding by
     * counting entries. The count carries on across both dialogs in one test, which is why the
     * second check expects 2.
     */
    private final View.OnClickListener listener = clicked::add;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmDialogCancelOpensMarket() {
        ConfirmDialog confirm = new ConfirmDialog(activity);
        confirm.show();
        confirm.findViewById(R.id.txt_cancel).performClick();
        // getNextStartedActivity takes the intent off the queue, so the null check at the end of
        // this test sees only activities started after this point.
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
        // Views are looked up on the latest dialog that Robolectric recorded as shown, not on the
        // object the builder chain returned.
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
