/*
 * Callback that WeakMessageHandler forwards each non-null Message to.
 */
package com.drararel.video.adutil.toutiao;

import android.os.Message;

public interface MessageReceiver {
    void dispatchMessage(Message msg);

}
