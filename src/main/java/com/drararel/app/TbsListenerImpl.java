/*
 * Logs the three TBS SDK callbacks under the "app" tag without acting on them: the download result
 * code, the install result code and the download progress.
 */
package com.drararel.app;

import android.util.Log;

import com.tencent.smtt.sdk.TbsListener;

/**
 * X5内核下载、安装监听
 */
class TbsListenerImpl implements TbsListener {

    final MyApplication application;

    TbsListenerImpl(MyApplication application){
        this.application = application;
    }

    @Override
    public void onDownloadFinish(int code) {
        // The code is logged as received, and nothing here branches on it.
        Log.d("app", "onDownloadFinish is " + code);
    }

    @Override
    public void onInstallFinish(int code) {
        Log.d("app", "onInstallFinish is " + code);
    }

    @Override
    public void onDownloadProgress(int progress) {
        Log.d("app", "onDownloadProgress:" + progress);
    }
}
