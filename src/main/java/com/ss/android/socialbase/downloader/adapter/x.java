/*
 * Implements c.n by passing both ints unchanged to a c.k delegate. A RemoteException is printed
 * and dropped, so the caller gets no failure signal.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

final class x implements com.ss.android.socialbase.downloader.c.n {

    final com.ss.android.socialbase.downloader.c.k a;

    x(com.ss.android.socialbase.downloader.c.k delegate) {
        this.a = delegate;
    }

    @Override
    public void a(int min, int max) {
        try {
            a.a(min, max);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
