// Stand-in for Umeng push com.umeng.message.PushAgent (no push service: registering does nothing).
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent instance = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
    }
}
