// Stand-in for Pangle SDK com.bytedance.sdk.openadsdk.TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);

    TTGlobalAppDownloadController getGlobalAppDownloadController(Context context);
}
