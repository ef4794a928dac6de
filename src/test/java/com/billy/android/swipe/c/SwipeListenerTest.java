package com.billy.android.swipe.c;

import static org.junit.Assert.assertEquals;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.e;

import org.junit.Test;

public class SwipeListenerTest {

    @Test
    public void subclassReceivesOnlyWhatItOverrides() {
        final StringBuilder seen = new StringBuilder();
        b_2 listener = new a_2() {
            @Override
            public void b(SmartSwipeWrapper wrapper, e consumer, int direction) {
                seen.append("opened ").append(direction);
            }
        };
        listener.a(null, null, 1);
        listener.a(null, null, 1, 0.5f, 0f, 0.5f);
        listener.b(null, null, 4);
        listener.c(null, null, 0);
        assertEquals("opened 4", seen.toString());
    }
}
