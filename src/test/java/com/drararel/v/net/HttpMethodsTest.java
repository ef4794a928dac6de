package com.drararel.v.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.net.bean.video_main.Categories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    @Test
    public void getTabsFetchesThroughOkhttpAndRetrofitAndDeliversTheBeanOnTheMainLooper() {
        ApiServer.startShared();
        final Object[] got = new Object[3]; // bean, looper of onNext, error
        HttpMethods.getInstance().getTabs(new Subscriber<Categories>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                got[2] = e;
            }

            @Override
            public void onNext(Categories categories) {
                got[0] = categories;
                got[1] = Looper.myLooper();
            }
        }, "", "1.0", "android");

        Await.until(() -> got[0] != null || got[2] != null);
        assertNull(got[2]);
        assertSame(Looper.getMainLooper(), got[1]);
        assertEquals("搞笑", ((Categories) got[0]).data.get(0).name);
    }
}
