/*
 * Activity the WeChat SDK delivers results to. onCreate and onNewIntent pass the intent to the
 * IWXAPI, which calls back onReq or onResp. An auth result with ERR_OK sends its code to
 * HttpMethodsWX together with the app id and secret. Every other result shows a toast where needed
 * and then finishes.
 */
package com.drararel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.drararel.v.net.HttpMethodsWX;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页：授权登录和分享的结果
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new WXShareHelper(this).getApi();
        // A false return means the SDK did not take the intent, so the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                //用code换取access_token和openid
                String code = ((SendAuth.Resp) baseResp).code;
                // This path leaves the activity open; LoginSubscriber finishes it on success, and
                // loginFailed finishes it on failure.
                HttpMethodsWX.getInstance().wxInfo(new WxInfoSubscriber(this), WXShareHelper.APP_ID,
                        WXShareHelper.APP_SECRET, code, "authorization_code");
            } else {
                Toast.makeText(this, "登录已取消", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            //分享结果
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    /**
     * A null or empty error falls back to the generic failure text.
     */
    final void loginFailed(String error) {
        Toast.makeText(this, error == null || "".equals(error) ? "登录失败，请重试" : error, Toast.LENGTH_SHORT).show();
        finish();
    }
}
