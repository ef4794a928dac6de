/*
 * Handler that turns what=1 progress messages into a fraction between 0 and 1 for the static
 * DownloadServise.listener. It ignores other message types, and sizes that are negative or zero.
 */
package com.drararel.v.servise;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler{

    final DownloadServise service;

    ProgressHandler(DownloadServise service){

        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (DownloadServise.listener != null && 1 == msg.what) {
            float percent = -1.0f;

            // arg1 现在的字节数
            // arg2 总的字节数
            if (msg.arg1>=0 && msg.arg2>0){
                // For example, arg1=512 and arg2=2048 give 0.25. An arg2 of 0 or -1, meaning the
                // size is not known yet, skips this branch, so no division by zero happens.
                percent = ((float)msg.arg1) / ((float)msg.arg2);

                // 回调出去
                DownloadServise.listener.onProgress(percent);
            }
        }
    }
}
