/*
 * Implements c.as over a c.ao delegate. The two lengths pass through unchanged, the action is
 * converted by e.a, and a RemoteException yields false.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

final class y implements com.ss.android.socialbase.downloader.c.as {

    final com.ss.android.socialbase.downloader.c.ao a;

    y(com.ss.android.socialbase.downloader.c.ao delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(long dataLength, long targetLength, com.ss.android.socialbase.downloader.c.ar action) {
        try {
            return a.a(dataLength, targetLength, e.a(action));
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        // Returning false here looks the same to the caller as the delegate returning false.
        return false;
    }
}
