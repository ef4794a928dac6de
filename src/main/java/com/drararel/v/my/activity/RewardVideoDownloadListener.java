/*
 * Turns the ad's app-download progress into toasts. It uses the activity's downloadActive flag so
 * the "downloading" toast appears once per run instead of on every progress callback.
 */
package com.drararel.v.my.activity;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.drararel.app.util.AppUtils;

class RewardVideoDownloadListener implements TTAppDownloadListener {
    final RewardVideoAdListener parent;

    RewardVideoDownloadListener(RewardVideoAdListener parent){
        this.parent = parent;
    }

    @Override
    public void onIdle() {
        // Only the idle state clears the flag, so only a new download after idle shows the
        // downloading toast again.
        parent.activity.downloadActive = false;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The flag turns the repeated progress callbacks into one toast. Pause, failure and finish
        // leave it true, so resuming after a pause shows no new toast.
        if (!parent.activity.downloadActive) {
            parent.activity.downloadActive = true;
            AppUtils.showToast(parent.activity, "下载中，点击下载区域暂停");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AppUtils.showToast(parent.activity, "下载暂停，点击下载区域继续");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AppUtils.showToast(parent.activity, "下载失败，点击下载区域重新下载");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        AppUtils.showToast(parent.activity, "安装完成，点击下载区域打开");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AppUtils.showToast(parent.activity, "下载完成，点击下载区域重新下载");
    }
}
