/*
 * Holds the steps that stand for users on another phone, as used by the task activity tests.
 * server returns the shared ApiServer, and login writes a token into the baisivideo uid
 * preference. inviteCode and invite call HttpMethods directly with a Holder subscriber, then block
 * with Await.until until a value has arrived. Both send version 1.0 and os android.
 */
package com.drararel.video.task.activity;

import android.content.Context;

import com.drararel.stub.ApiServer;
import com.drararel.stub.Await;
import com.drararel.v.net.HttpMethods;
import com.drararel.v.net.bean.BaseBean;
import com.drararel.v.net.bean.task.shoutu.Shoutu;

import org.robolectric.RuntimeEnvironment;

import rx.Subscriber;

/** 测试辅助：登录用户，经 HttpMethods 读邀请码、填邀请码（替另一个手机上的用户操作）。 */
final class InviteSupport {
    private InviteSupport() {
    }

    static ApiServer server() {
        return ApiServer.startShared();
    }

    static void login(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("baisivideo", Context.MODE_PRIVATE)
                .edit().putString("uid", token).commit();
    }

    static String inviteCode(String token) {
        Holder<Shoutu> h = new Holder<>();
        HttpMethods.getInstance().stInfo(h, token, "1.0", "android");
        Await.until(() -> h.value != null);
        return h.value.invite_code;
    }

    static void invite(String token, String code) {
        Holder<BaseBean> h = new Holder<>();
        // Only the arrival of a BaseBean is awaited; its content is not checked, so a refused code
        // still returns normally.
        HttpMethods.getInstance().setInvitecode(h, token, code, "1.0", "android");
        Await.until(() -> h.value != null);
    }

    /**
     * Keeps the single delivered result; value is volatile so a write from the thread that calls
     * onNext is seen by the test thread polling it in Await.until.
     */
    static class Holder<T> extends Subscriber<T> {
        volatile T value;

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable e) {
            // Errors are rethrown as AssertionError; the waiting caller otherwise sees value stay
            // null.
            throw new AssertionError(e);
        }

        @Override
        public void onCompleted() {
        }
    }
}
