/*
 * Receives the result of Umeng push registration through IUmengRegisterCallback, and holds the
 * MyApplication passed in at construction.
 */
package com.drararel.app;

import com.umeng.message.IUmengRegisterCallback;

/**
 * 推送注册回调
 */
class PushRegisterCallback implements IUmengRegisterCallback{
    final MyApplication application;

    PushRegisterCallback(MyApplication application){
        this.application = application;
    }

    @Override
    public void onSuccess(String deviceToken) {

    }
    @Override
    public void onFailure(String errCode, String errDesc) {

    }
}
