package com.drararel.app;

import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlideAppTest {

    @Test
    public void withActivityLoadsThroughTheAppsGeneratedRequestTypes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Object builder = GlideApp.with(activity).load("http://img.example/a.png");
        assertSame(GlideRequestBuilder.class, builder.getClass());
        // the app's chain (JxAdapter, MyAdapter2) stays on the app's builder
        assertSame(builder, ((GlideRequestBuilder<?>) builder).centerCrop().placeholder(R.drawable.placeholder4).error(R.drawable.placeholder4));
    }
}
