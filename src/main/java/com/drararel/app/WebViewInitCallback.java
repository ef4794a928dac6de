/*
 * Receives Tencent QbSdk pre-init callbacks, logs at error level whether view init used the X5
 * core, and holds the MyApplication passed in.
 */
package com.drararel.app;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * 浏览器内核预初始化回调
 */
class WebViewInitCallback implements QbSdk.PreInitCallback {

    final MyApplication application;

    WebViewInitCallback(MyApplication application){
        this.application = application;
    }

    @Override
    public void onCoreInitFinished() {

    }
    @Override
    public void onViewInitFinished(boolean isX5Core) {
        Log.e("app"," onViewInitFinished is "+isX5Core);
    }
}
