// Stand-in for smart-swipe's SwipeConsumer, obfuscated as com.billy.android.swipe.e (type only, for com.billy.android.swipe.c).
package com.billy.android.swipe;

public abstract class e {
}
