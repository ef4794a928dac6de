/*
 * Takes download commands sent as intents, reads an action code, a download id and an internal
 * status from the extras, and applies them through the ad SDK's global download controller and the
 * system notification manager. The service stops after each command.
 */
package com.drararel.video.adutil.toutiao;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.drararel.app.util.AdSdkHelper;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadController;

public class AppDownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        handleAction(intent);
        // stopSelf(startId) stops the service only if no later start request has arrived, and
        // START_NOT_STICKY keeps the system from restarting it just to replay intents.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void handleAction(Intent intent) {
        if (intent == null) {
            return;
        }
        // Missing extras default to action 0 and id -1, so a bare intent only tries to cancel
        // notification -1.
        int action = intent.getIntExtra("action", 0);
        long id = intent.getLongExtra("id", -1);
        int internalStatus = intent.getIntExtra("internalStatusKey", -1);
        TTGlobalAppDownloadController globalAppDownloadController = AdSdkHelper.getAdManager().getGlobalAppDownloadController(this.getApplicationContext());
        switch (action) {
            case 0:
                // Actions 1 and 2 only change the download status, and action 3 also clears the
                // notification; unknown codes do nothing.
                cancelNotification(id);
                break;
            case 1:
            case 2:
                globalAppDownloadController.changeDownloadStatus(internalStatus, id);
                break;
            case 3:
                cancelNotification(id);
                globalAppDownloadController.changeDownloadStatus(internalStatus, id);
                break;
            case 4://取消下载任务
                globalAppDownloadController.removeDownloadTask(id);
                cancelNotification(id);
                break;
            default:
                break;
        }

    }

    private void cancelNotification(long notificationId) {
        NotificationManager manager =
                (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // The long id is narrowed to its low 32 bits; for example, 4294967297 becomes 1.
        manager.cancel((int) notificationId);
    }
}
