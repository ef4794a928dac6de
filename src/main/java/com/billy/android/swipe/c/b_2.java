/*
 * Declares eight callback methods under the names a, b and c. The overloads are told apart only by
 * their parameter lists. Each one receives the wrapper and an e, and most add a direction plus
 * offsets, progress, an index, a velocity or a state.
 */
package com.billy.android.swipe.c;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.e;

/**
 * Callbacks for swipe events on a {@link SmartSwipeWrapper}.
 */
public interface b_2 {

    void a(SmartSwipeWrapper wrapper, e consumer);

    void a(SmartSwipeWrapper wrapper, e consumer, int direction);

    /**
     * Takes both offsets and a progress value in one call.
     */
    void a(SmartSwipeWrapper wrapper, e consumer, int direction, float offsetX, float offsetY, float progress);

    void a(SmartSwipeWrapper wrapper, e consumer, int direction, int index, float currentProgress);

    void a(SmartSwipeWrapper wrapper, e consumer, int direction, boolean isEffective, float velocity);

    void b(SmartSwipeWrapper wrapper, e consumer);

    void b(SmartSwipeWrapper wrapper, e consumer, int direction);

    void c(SmartSwipeWrapper wrapper, e consumer, int state);

}
