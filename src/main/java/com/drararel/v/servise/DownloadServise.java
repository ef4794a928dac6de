/*
 * Bound service that downloads an APK through the system DownloadManager and reports progress.
 * Binding with a download_url extra enqueues the request. A ContentObserver on the downloads
 * provider then starts a one-second poll on a single-thread executor. Each poll queries the row by
 * downloadId and posts bytes and status to ProgressHandler, which turns them into a fraction for
 * the static ProgressListener. A receiver for completion and notification clicks is registered
 * after enqueue, and onDestroy stops polling and drops the receiver and observer.
 */
package com.drararel.v.servise;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import java.util.concurrent.ScheduledExecutorService;

public class DownloadServise extends Service {

    private static final String TAG = "DownloadServise";
    /**
     * Created in onCreate, so it already exists when onBind returns it.
     */
    private DownloadBinder binder;
    private ProgressObserver observer;
    private BroadcastReceiver receiver;
    DownloadManager downloadManager;
    ScheduledExecutorService executor;
    /**
     * Static, so ProgressHandler reads it without a service reference, and a later setListener
     * call replaces the listener for every instance.
     */
    public static ProgressListener listener;
    /**
     * Set only by enqueue. The observer is registered before enqueue, so a poll that runs earlier
     * queries id 0, finds no row and gets {-1, -1, 0}, which ProgressHandler ignores.
     */
    long downloadId;
    private String downloadUrl;


    /**
     * Built during field initialisation, so it uses the looper of the thread that creates the
     * service. ProgressObserver passes it to ContentObserver, so onChange is delivered here, and
     * pollProgress posts its messages to it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new ProgressHandler(DownloadServise.this);


    // 这个Runnable主要是去轮询下载进度
    Runnable progressPoller = new PollRunnable(DownloadServise.this);

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder(DownloadServise.this);
    }

    /**
     * The system normally calls onBind once for an equal Intent and reuses the returned binder, so
     * rebinding with the same intent does not enqueue the download again.
     */
    @Override
    public IBinder onBind(Intent intent) {
        downloadUrl = intent.getStringExtra("download_url");
        startDownload(downloadUrl);
        return binder;
    }



    /**
     * The observer is created before it is registered, and its constructor creates executor. This
     * means executor is set before any onChange can schedule the poller. The file always goes to
     * web_load.apk in the app's external-files Downloads directory.
     */
    private void startDownload(String downUrl) {
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        observer = new ProgressObserver(DownloadServise.this);
        registerObserver();
        // This local shadows the field with the same system service. enqueue uses the local, while
        // queryProgress later uses the field.
        DownloadManager downloadManager= (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request=new DownloadManager.Request(Uri.parse(downUrl));
        request.setDestinationInExternalFilesDir(DownloadServise.this,
                Environment.DIRECTORY_DOWNLOADS, "web_load.apk");
        request.setTitle("正在下载");
        //不在通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        //下载过程中可以进行扫描
        request.allowScanningByMediaScanner();
        //设置在什么网络情况下进行下载，这里设置为下载移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI|DownloadManager.Request.NETWORK_MOBILE);
        request.setVisibleInDownloadsUi(true);
        // enqueue这个方法会开始下载，会生成一个id返回给调用者，我们可以通过这个ID来查询下载进度查询
        downloadId = downloadManager.enqueue(request);
        // Registered only after enqueue has stored downloadId, so the id is already in place when
        // completion broadcasts arrive.
        registerReceiver();
    }


    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        // A single CompletionReceiver handles both actions in the filter.
        receiver = new CompletionReceiver(DownloadServise.this);
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Nulls the field after unregistering, so a second call does nothing instead of making
     * Context.unregisterReceiver throw for a receiver that is no longer registered.
     */
    private void unregisterReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * notifyForDescendants is false, so only changes reported on this URI itself reach
     * ProgressObserver.onChange, which then starts the poll.
     */
    private void registerObserver() {
        if (observer != null) {
            getContentResolver()
                    .registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                            false, observer);
        }
    }

    /**
     * Skips the call when observer is null, which happens when startDownload never ran.
     */
    private void unregisterObserver() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
    }



    /**
     * shutdown stops later scheduled runs of progressPoller, and removeCallbacksAndMessages(null)
     * drops progress messages already queued on handler.
     */
    final void stopPolling() {
        // 判断线程池是否被停止了，如果没被停止就直接停止
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * obtainMessage(1, arg1, arg2, obj) puts the downloaded bytes in arg1, the total bytes in arg2
     * and the boxed status in obj. what=1 matches the check in ProgressHandler.
     */
    final void pollProgress() {
        // 主要是去获取下载的进度
        int[] bytesAndStatus = queryProgress(downloadId);

        // 下载管理回调，主要是返回的下载进度
        handler.sendMessage(handler.obtainMessage(1, bytesAndStatus[0], bytesAndStatus[1],
                bytesAndStatus[2]));
    }


    /**
     * Starts from {-1, -1, 0}, so a missing row yields negative counts that ProgressHandler skips.
     * For example, 512 of 2048 bytes while running gives {512, 2048, STATUS_RUNNING}. The byte
     * columns are read with getInt, so the values must fit in an int.
     */
    private int[] queryProgress(long downloadId) {
        int[] bytesAndStatus = new int[]{-1, -1, 0};


        // 主要是通过downloadId来查询
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {

            // 查询项目返回到一个新的Cursor
            cursor = downloadManager.query(query);

            // moveToFirst returns false when no row matches downloadId, which leaves the defaults
            // in place.
            if (cursor != null && cursor.moveToFirst()) {
                // 如果数据库里包含到这个数据了
                // 这个地方是去获取当前下载的字节大小
                bytesAndStatus[0] = cursor
                        .getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                // 这个地方是去获取下载的总字节大小
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                /*
                 * 获取当前下载的状态信息 STATUS_FAILED : 失败 STATUS_PAUSED : 暂停 STATUS_RUNNING : 在下载 STATUS_PENDING : 下载延迟 STATUS_SUCCESSFUL :下载完成
                 */
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {

            // 释放资源
            if (cursor != null) {
                cursor.close();
            }
        }
        return bytesAndStatus;
    }

    /**
     * Writes the static field, so the listener set through any bound instance is the one
     * ProgressHandler calls.
     */
    public void setListener(ProgressListener listener) {
        DownloadServise.listener = listener;
    }

    /**
     * Releases what startDownload set up: executor runs and queued messages, then the receiver and
     * observer. The static listener is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPolling();
        unregisterReceiver();
        unregisterObserver();
    }
}
