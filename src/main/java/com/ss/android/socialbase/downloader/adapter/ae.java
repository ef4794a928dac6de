/*
 * Adapts delegate a to the interface this class implements by forwarding each of its eleven
 * callbacks under the same name and with the same arguments. Every call is wrapped so that a
 * RemoteException declared by the delegate's methods is printed and swallowed. The caller then
 * continues as if the callback succeeded. No state is kept besides the delegate.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.RemoteException;

final class ae implements com.ss.android.socialbase.downloader.c.bd {

    /**
     * Set once in the constructor; a null delegate would fail with a NullPointerException on the
     * first callback, which is not caught.
     */
    final com.ss.android.socialbase.downloader.c.ad a;

    ae(com.ss.android.socialbase.downloader.c.ad delegate) {
        this.a = delegate;
    }

    /**
     * The info object is passed on unchanged, and the method returns normally whether or not the
     * delegate call fails.
     */
    @Override
    public void a(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.a(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.b(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.c(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void d(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.d(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.e(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void f(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.f(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void g(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.g(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void h(com.ss.android.socialbase.downloader.f.c_2 info) {
        try {
            a.h(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * This two-argument form forwards both objects in order; the caught exception is named ex
     * because e is already the second parameter.
     */
    @Override
    public void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e) {
        try {
            a.a(info, e);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void b(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e) {
        try {
            a.b(info, e);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void c(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e) {
        try {
            a.c(info, e);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
