/*
 * First step after the WeChat token request in the login chain. An error, or a reply lacking the
 * bean, access_token or openid, ends in loginFailed(null). Otherwise the profile request runs with
 * that token and openid, and the bean is passed on to WxPerInfoSubscriber.
 */
package com.drararel.wxapi;

import com.drararel.v.net.HttpMethodsWX;
import com.drararel.v.net.bean.WxBean;

import rx.Subscriber;

class WxInfoSubscriber extends Subscriber<WxBean> {
    final WXEntryActivity activity;

    WxInfoSubscriber(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.loginFailed(null);
    }

    @Override
    public void onNext(WxBean wxBean) {
        if (wxBean == null || wxBean.access_token == null || wxBean.openid == null) {
            activity.loginFailed(null);
            return;
        }
        //获取微信用户信息
        HttpMethodsWX.getInstance().wxPerInfo(new WxPerInfoSubscriber(activity, wxBean), wxBean.access_token, wxBean.openid);
    }
}
