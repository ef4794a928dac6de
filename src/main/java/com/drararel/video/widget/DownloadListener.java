/*
 * Callbacks for a download's lifecycle, with progress reported alongside downloaded and total
 * lengths.
 */
package com.drararel.video.widget;

public interface DownloadListener {
    void onStart();
    void onProgress(int progress, long downloadedLength, long contentLength);
    void onComplete();
    void onError();
    void onCancel();
}
