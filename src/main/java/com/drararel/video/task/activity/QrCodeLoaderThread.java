/*
 * Fetches a QR bitmap on a background thread and hands it to the activity's qrHandler as message
 * code 1, the code QrCodeSaveHandler acts on. A bitmap already shown in the ImageView is reused,
 * so the URL is downloaded only when no bitmap is on screen.
 */
package com.drararel.video.task.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.widget.ImageView;

import com.drararel.app.util.AppUtils;

class QrCodeLoaderThread extends Thread {

    final StActivity activity;
    final ImageView imageView;
    final String url;

    QrCodeLoaderThread(StActivity activity, ImageView imageView, String url) {
        this.activity = activity;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void run() {

        Bitmap bitmap = null;
        if (imageView != null
                && imageView.getDrawable() != null) {
            try {
                // Throws if the drawable is not a BitmapDrawable; the exception is swallowed and
                // the bitmap stays null, so the download runs.
                bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            bitmap = AppUtils.downloadBitmap(url);
        }

        // A null bitmap is still sent, so the receiver reports the failure.
        Message message = activity.qrHandler.obtainMessage(1);
        message.obj = bitmap;
        message.sendToTarget();

    }
}
