/*
 * Forwards the no-argument callback a() to delegate a; a RemoteException from the delegate is
 * printed and not passed on to the caller.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

final class ab implements com.ss.android.socialbase.downloader.c.ar {

    final com.ss.android.socialbase.downloader.c.al a;

    ab(com.ss.android.socialbase.downloader.c.al delegate) {
        this.a = delegate;
    }

    @Override
    public void a() {
        try {
            a.a();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
