/*
 * Saves a QR bitmap delivered as message code 1 to the gallery and reports the result on
 * StActivity. A null bitmap, a false save result and an IOException all end in the same failure
 * toast. A successful save shows a confirmation dialog with a button wired to
 * QrSaveDialogClickListener.
 */
package com.drararel.video.task.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.drararel.app.util.AppUtils;
import com.drararel.video.widget.AlertDialogBuilder;

import java.io.IOException;

class QrCodeSaveHandler extends Handler {

    final StActivity activity;

    QrCodeSaveHandler(StActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other code are ignored.
        if(msg.what==1){
            Bitmap bitmap = (Bitmap) msg.obj;
            // Null arrives when neither the ImageView nor the download produced a bitmap.
            if (bitmap == null) {
                AppUtils.showToast(activity, "保存失败，请稍后重试");
                return;
            }
            try {

                boolean saved = AppUtils.saveBitmapToGallery(bitmap,
                        "bsv_qrcode_shoutu",activity);
                if(saved && !activity.isFinishing()){ // 二维码下载较慢时界面可能已关闭，不再弹框
                    new AlertDialogBuilder(activity)
                            .builder()
                            .setTitle("已保存到相册")
                            .setCancelable(false)
                            .setPositiveButton("确定",
                                    new QrSaveDialogClickListener(this)).show();

                } else if (!saved) {
                    // When the save succeeded but the activity is finishing, nothing is shown at
                    // all.
                    AppUtils.showToast(activity, "保存失败，请稍后重试");
                }

            } catch (IOException e) {
                e.printStackTrace();
                AppUtils.showToast(activity, "保存失败，请稍后重试");
            }
        }

    }
}
