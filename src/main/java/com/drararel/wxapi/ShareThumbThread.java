/*
 * Once started, runs off the main thread so the file decode and the download never block the UI.
 * It then posts ShareSendRunnable through a main-looper Handler, and that runnable reads title,
 * url and scene from this object.
 */
package com.drararel.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.drararel.app.util.AppUtils;

import java.io.File;

/**
 * 取分享缩略图（本地文件优先，否则下载图片地址），回到主线程发送
 */
class ShareThumbThread extends Thread {
    final WXShareHelper helper;
    final String title;
    final String url;
    final String imageUrl;
    final String localPath;
    final int scene;

    ShareThumbThread(WXShareHelper helper, String title, String url, String imageUrl, String localPath, int scene) {
        this.helper = helper;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.localPath = localPath;
        this.scene = scene;
    }

    @Override
    public void run() {
        Bitmap thumb = null;
        if (localPath != null && new File(localPath).exists()) {
            thumb = BitmapFactory.decodeFile(localPath);
        }
        // Reached when no local file exists or decoding returned null; if the download also fails,
        // the share still goes ahead with a null thumbnail.
        if (thumb == null && imageUrl != null && !"".equals(imageUrl)) {
            thumb = AppUtils.downloadBitmap(imageUrl);
        }
        new Handler(Looper.getMainLooper()).post(new ShareSendRunnable(this, thumb));
    }
}
