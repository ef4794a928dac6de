// Stand-in for Pangle (ByteDance 穿山甲) SDK com.bytedance.sdk.openadsdk.TTAdSdk: init and the shared TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager adManager = new PlainAdManager();

    /**
     * Ignores the config and always returns one manager; Pangle's init sets the SDK up from the
     * config.
     */
    public static TTAdManager init(Context context, TTAdConfig config) {
        return adManager;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
