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
    public void onDownloadFinish(int i) {
        Log.d("app", "onDownloadFinish is " + i);
    }

    @Override
    public void onInstallFinish(int i) {
        Log.d("app", "onInstallFinish is " + i);
    }

    @Override
    public void onDownloadProgress(int i) {
        Log.d("app", "onDownloadProgress:" + i);
    }
}
