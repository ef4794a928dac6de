/*
 * Forwards a list of strings and a boolean query to delegate a, printing any RemoteException
 * instead of passing it on.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;
import java.util.List;

final class ak implements com.ss.android.socialbase.downloader.c.ba {

    final com.ss.android.socialbase.downloader.c.au a;

    ak(com.ss.android.socialbase.downloader.c.au delegate) {
        this.a = delegate;
    }

    @Override
    public void a(List<String> urls) {
        try {
            a.a(urls);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean a() {
        try {
            return a.a();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only when the delegate call threw, so a failed query reads as false.
        return false;
    }
}
