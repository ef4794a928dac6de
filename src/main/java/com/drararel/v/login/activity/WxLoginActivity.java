/*
 * Shows the login screen. onCreate gets the IWXAPI from WXShareHelper and wires the login and back
 * buttons; the login listener reads this activity's api field when tapped. MobclickAgent is told
 * about each resume and pause.
 */
package com.drararel.v.login.activity;

import android.os.Bundle;
import android.view.View;

import com.drararel.app.R;
import com.drararel.v.base.BaseActivity;
import com.drararel.wxapi.WXShareHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

/**
 * 微信登录
 */
public class WxLoginActivity extends BaseActivity {
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);
        // Must be set before the click listeners can fire, since WxLoginClickListener reads this
        // field directly.
        api = new WXShareHelper(this).getApi();
        View login = findViewById(R.id.login);
        login.setOnClickListener(new WxLoginClickListener(this));
        findViewById(R.id.back).setOnClickListener(new LoginBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
