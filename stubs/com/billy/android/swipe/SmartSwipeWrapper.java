// Stand-in for smart-swipe com.billy.android.swipe.SmartSwipeWrapper (type only, for com.billy.android.swipe.c).
package com.billy.android.swipe;

import android.content.Context;
import android.widget.FrameLayout;

public class SmartSwipeWrapper extends FrameLayout {
    public SmartSwipeWrapper(Context context) {
        super(context);
    }
}
