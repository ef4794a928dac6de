/*
 * Runs the app's launch once under Robolectric and prints what it sees along the way. It prints
 * the shared server's base URL and the class SplashActivity opens after three seconds of looper
 * time. It then prints every non-empty visible text in the MainActivity built from that same
 * intent.
 */
package com.drararel.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The start, as Android would run it here: MyApplication, then the launcher SplashActivity, then the screen it opens.
// Run with: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        ApiServer server = ApiServer.startShared();
        System.out.println("server stand-in at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds covers the splash's delayed start of the next screen;
        // getNextStartedActivity below returns null if that start has not fired.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity opened " + next.getComponent().getClassName());
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Main content arrives asynchronously, so the test waits until more than eight texts are
        // visible before printing.
        Await.until(() -> texts(main.getWindow().getDecorView()).size() > 8);
        System.out.println("MainActivity shows:");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /**
     * Collects texts depth-first in layout order. A view that is not VISIBLE is skipped along with
     * all its children, and empty texts are left out. For example, a visible layout holding a
     * TextView reading OK and a GONE one yields just [OK].
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
