/*
 * Listens for download-manager broadcasts on behalf of a DownloadServise, reading and acting on
 * that service's downloadId, downloadManager and polling. When a completed download's id matches
 * the one the service tracks, it stops the polling and, if the download produced a file, reports
 * completion to the shared static listener with the value 2. Notification clicks are received but
 * do nothing.
 */
package com.drararel.v.servise;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class CompletionReceiver extends BroadcastReceiver{

    final DownloadServise service;

    CompletionReceiver(DownloadServise service){

        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the fallback when the intent carries no id, and the completion branch rejects it.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        switch (intent.getAction()) {
            case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                // Broadcasts for other downloads are skipped by comparing against the id the
                // service is tracking.
                if (service.downloadId == id && id != -1
                        && service.downloadManager != null) {
                    // 只有下载成功时才有文件的Uri
                    Uri uri = service.downloadManager.getUriForDownloadedFile(service.downloadId);

                    // Polling stops whether or not a file Uri was obtained, because this broadcast
                    // means the download has ended.
                    service.stopPolling();

                    if (DownloadServise.listener != null && uri != null) {
                        // 回调出去，下载完成
                        DownloadServise.listener.onProgress(2);
                    }
                }
                break;
            case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                // 用户通知栏点击操作
                break;
        }
    }
}
