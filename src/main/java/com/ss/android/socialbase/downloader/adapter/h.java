/*
 * Implements c.p over a c.ag delegate and passes JSON across as its string form.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

import org.json.JSONObject;

final class h extends com.ss.android.socialbase.downloader.c.p {

    final com.ss.android.socialbase.downloader.c.ag a;

    h(com.ss.android.socialbase.downloader.c.ag delegate) {
        this.a = delegate;
    }

    @Override
    public void a(JSONObject jsonObject) {
        // A null object never reaches the delegate.
        if (jsonObject == null) {
            return;
        }
        try {
            a.a(jsonObject.toString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String b() {
        try {
            return a.a();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // When the remote call fails, the result is an empty string, not null.
        return "";
    }

    @Override
    public int[] a() {
        try {
            return a.b();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // When the remote call fails, the result is null, so callers of a() must handle a missing
        // array.
        return null;
    }
}
