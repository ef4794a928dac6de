/*
 * Adapts a c.ak delegate to the c.u interface: a hands info, the exception and type straight to
 * the delegate with no conversion.
 */
package com.ss.android.socialbase.downloader.adapter;

final class am implements com.ss.android.socialbase.downloader.c.u {

    final com.ss.android.socialbase.downloader.c.ak a;

    am(com.ss.android.socialbase.downloader.c.ak delegate) {
        this.a = delegate;
    }

    @Override
    public void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 e, int type) {
        a.a(info, e, type);
    }
}
