/*
 * Adapts a c.ar to the c.am type; calling a() simply calls the delegate's a().
 */
package com.ss.android.socialbase.downloader.adapter;

final class z extends com.ss.android.socialbase.downloader.c.am {

    final com.ss.android.socialbase.downloader.c.ar a;

    z(com.ss.android.socialbase.downloader.c.ar delegate) {
        this.a = delegate;
    }

    @Override
    public void a() {
        a.a();
    }
}
