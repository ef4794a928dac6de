// Stand-in for Pangle SDK's internal TTAdManager: hands out plain TTAdNative loaders; asks no permissions; as the global
// download controller it keeps each download task's status by id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

class PlainAdManager implements TTAdManager, TTGlobalAppDownloadController {
    final Map<Long, Integer> downloads = new HashMap<>();

    @Override
    public TTAdNative createAdNative(Context context) {
        return new PlainAdNative(context);
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
    }

    @Override
    public TTGlobalAppDownloadController getGlobalAppDownloadController(Context context) {
        return this;
    }

    @Override
    public void changeDownloadStatus(int status, long id) {
        downloads.put(id, status);
    }

    @Override
    public void removeDownloadTask(long id) {
        downloads.remove(id);
    }
}
