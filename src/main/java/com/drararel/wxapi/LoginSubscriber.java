/*
 * Rx subscriber for the login reply on WXEntryActivity: failures go to loginFailed, and success
 * stores the access token and restarts at MainActivity.
 */
package com.drararel.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.drararel.v.main.activity.MainActivity;
import com.drararel.v.net.bean.login.Login;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<Login> {
    final WXEntryActivity activity;

    LoginSubscriber(WXEntryActivity activity) {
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
    public void onNext(Login login) {
        // A reply counts as success only with code 0 and a token; a null reply or a stream error
        // passes null, so loginFailed shows its generic message.
        if (login == null || login.code != 0 || login.access_token == null) {
            activity.loginFailed(login == null ? null : login.error);
            return;
        }
        //保存登录凭证
        SharedPreferences prefs = activity.getSharedPreferences("baisivideo", Context.MODE_PRIVATE);
        // commit writes synchronously, so the token is saved before MainActivity starts.
        prefs.edit().putString("uid", login.access_token).commit();
        //回到首页
        Intent intent = new Intent(activity, MainActivity.class);
        // Clearing the task leaves MainActivity as the only screen in the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
