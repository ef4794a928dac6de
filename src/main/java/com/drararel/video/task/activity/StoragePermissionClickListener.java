/*
 * Handles a dialog click that saves the activity's QR bitmap with the given url. If
 * external-storage write permission is missing, it shows a toast and requests the permission
 * instead of saving. The dialog is closed in both cases.
 */
package com.drararel.video.task.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.CommonDialog;

class StoragePermissionClickListener implements View.OnClickListener {
    final StActivity activity;
    final String url;
    final CommonDialog dialog;

    StoragePermissionClickListener(StActivity activity, String url, CommonDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View v) {
        //保存至文件夹
        //首先申请权限
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            AppUtils.showToast(activity,"授权读写权限，才能保存图片~");
            // Activity.requestPermissions needs API 23, hence the RequiresApi mark. The answer
            // arrives in the activity's onRequestPermissionsResult with request code 2, and this
            // click saves nothing.
            activity.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);

        } else {
            //直接保存
            activity.saveQrCode(activity.qrBitmap, url);
        }
        dialog.dismiss();
    }
}
