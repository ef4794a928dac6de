/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package com.drararel.video.widget;

/**
 * 回调
 */

public interface SimpleCallback {
    void onCallback();
}
