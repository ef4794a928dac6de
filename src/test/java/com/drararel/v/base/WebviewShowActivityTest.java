/*
 * Starts WebviewShowActivity with title and url extras. It checks the title text and the URL the
 * WebView loaded, then checks that the back view finishes the activity.
 */
package com.drararel.v.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drararel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebviewShowActivityTest {

    @Test
    public void showsTitleAndLoadsUrlAndBackCloses() {
        Intent intent = new Intent().putExtra("title", "用户协议").putExtra("url", "https://api.example/web/agreement");
        WebviewShowActivity activity = Robolectric.buildActivity(WebviewShowActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        // The shadow records the last URL passed to loadUrl, without fetching any page.
        assertEquals("https://api.example/web/agreement", shadowOf(webView).getLastLoadedUrl());
        // performClick runs the back view's listener synchronously, so isFinishing is already true
        // on the next line.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
