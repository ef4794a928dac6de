/*
 * Implements c.ak by forwarding its one callback to a c.u delegate. A null info drops the call. A
 * RemoteException is printed and otherwise ignored, so the caller never sees it fail.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

final class g implements com.ss.android.socialbase.downloader.c.ak {

    final com.ss.android.socialbase.downloader.c.u a;

    g(com.ss.android.socialbase.downloader.c.u delegate) {
        this.a = delegate;
    }

    @Override
    public void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 downloadInfo2, int i) {
        if (info == null) {
            return;
        }
        try {
            a.a(info, downloadInfo2, i);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
