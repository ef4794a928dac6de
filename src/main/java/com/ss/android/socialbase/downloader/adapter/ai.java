/*
 * Adapts a c.bb delegate to the c.ax interface: a(callback) passes the c.au callback through e.a
 * first and returns the delegate's boolean unchanged.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ai implements com.ss.android.socialbase.downloader.c.ax {

    final com.ss.android.socialbase.downloader.c.bb a;

    ai(com.ss.android.socialbase.downloader.c.bb delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(com.ss.android.socialbase.downloader.c.au callback) {
        return a.a(e.a(callback));
    }
}
