// Stand-in for Pangle SDK com.bytedance.sdk.openadsdk.TTGlobalAppDownloadController.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadController {
    void changeDownloadStatus(int status, long id);

    void removeDownloadTask(long id);
}
