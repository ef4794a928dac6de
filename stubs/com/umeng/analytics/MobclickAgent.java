// Stand-in for Umeng analytics com.umeng.analytics.MobclickAgent (no statistics are sent).
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    /**
     * Umeng's own enum also has AUTO, MANUAL and LEGACY_AUTO.
     */
    public enum PageMode {
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
