/*
 * Second WeChat login step: when the profile request returns, it logs in to the app's server with
 * the openid and token kept from the first step, and LoginSubscriber takes the answer; an error
 * gives loginFailed(null).
 */
package com.drararel.wxapi;

import com.drararel.app.util.AppUtils;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.WxBean;
import com.drararel.v.net.bean.WxPerBean;

import rx.Subscriber;

class WxPerInfoSubscriber extends Subscriber<WxPerBean> {
    final WXEntryActivity activity;
    final WxBean wxBean;

    WxPerInfoSubscriber(WXEntryActivity activity, WxBean wxBean) {
        this.activity = activity;
        this.wxBean = wxBean;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.loginFailed(null);
    }

    @Override
    public void onNext(WxPerBean wxPerBean) {
        //登录服务器：openid, access_token, invite_code, did, version, os, channel
        HttpMethods.getInstance().login(new LoginSubscriber(activity), wxBean.openid, wxBean.access_token,
                "", "", AppUtils.getAppVersionName(activity), "android", AppUtils.getUmengChannel(activity));
    }
}
