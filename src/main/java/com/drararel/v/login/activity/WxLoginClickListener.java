/*
 * Starts authorization on tap. If the api reports the client is not installed, it shows a toast
 * and stops. Otherwise it sends a SendAuth request for the user-info scope with a fixed state
 * string.
 */
package com.drararel.v.login.activity;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

class WxLoginClickListener implements View.OnClickListener {
    final WxLoginActivity activity;

    WxLoginClickListener(WxLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        //微信授权登录，结果由WXEntryActivity接收
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "baisivideo_login";
        activity.api.sendReq(req);
    }
}
