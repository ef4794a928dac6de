/*
 * Main-thread step of a share that sends the web page through WXShareHelper with the thumbnail
 * ShareThumbThread fetched, which may be null.
 */
package com.drararel.wxapi;

import android.graphics.Bitmap;

class ShareSendRunnable implements Runnable {
    final ShareThumbThread thread;
    final Bitmap thumb;

    ShareSendRunnable(ShareThumbThread thread, Bitmap thumb) {
        this.thread = thread;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        thread.helper.sendWebpage(thread.title, thread.url, thumb, thread.scene);
    }
}
