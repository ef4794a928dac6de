/*
 * Guards SDK initialization with a static flag, so init calls after the first return without
 * touching the SDK, and hands out the SDK's TTAdManager.
 */
package com.drararel.app.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK初始化及TTAdManager获取
 */
public class AdSdkHelper {

    private static boolean initialized;

    /**
     * Does not consult the flag; it goes straight to TTAdSdk.
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_TT_APP_ID")
                    .appName("百思视频")
                    .build());
            initialized = true;
        }
    }
}
