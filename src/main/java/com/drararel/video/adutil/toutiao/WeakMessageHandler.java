/*
 * Handler that holds its MessageReceiver only through a weak reference, so a pending message does
 * not keep the receiver reachable. Once the receiver has been collected, or when a message is
 * null, the message is dropped.
 */
package com.drararel.video.adutil.toutiao;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler {
    private final WeakReference<MessageReceiver> callbackRef;

    public WeakMessageHandler(MessageReceiver callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        final MessageReceiver callback = callbackRef.get();
        if (callback == null || msg == null) {
            return;
        }

        callback.dispatchMessage(msg);
    }

}
