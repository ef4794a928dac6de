/*
 * No-op implementation of every b_2 callback. Each override has an empty body, so a subclass can
 * extend this class and override only the callbacks it needs. Callbacks it leaves alone do nothing
 * and return normally.
 */
package com.billy.android.swipe.c;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.e;

/**
 * Holds no state, so one instance can be shared across wrappers.
 */
public class a_2 implements b_2 {
    @Override
    public void a(SmartSwipeWrapper wrapper, e consumer) {
    }

    @Override
    public void a(SmartSwipeWrapper wrapper, e consumer, int direction) {
    }

    @Override
    public void a(SmartSwipeWrapper wrapper, e consumer, int direction, float offsetX, float offsetY, float progress) {
    }

    @Override
    public void a(SmartSwipeWrapper wrapper, e consumer, int direction, int index, float currentProgress) {
    }

    @Override
    public void a(SmartSwipeWrapper wrapper, e consumer, int direction, boolean isEffective, float velocity) {
    }

    @Override
    public void b(SmartSwipeWrapper wrapper, e consumer) {
    }

    @Override
    public void b(SmartSwipeWrapper wrapper, e consumer, int direction) {
    }

    @Override
    public void c(SmartSwipeWrapper wrapper, e consumer, int state) {
    }
}
