/*
 * Implements bb over an ax delegate. The ba argument is converted through e.a, so null stays null,
 * and a RemoteException returns false, which the caller cannot tell apart from a real false.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.c.ax;
import com.ss.android.socialbase.downloader.c.ba;
import com.ss.android.socialbase.downloader.c.bb;

final class u implements bb {

    final ax a;

    u(ax delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(ba urls) {
        try {
            return a.a(e.a(urls));
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
