/*
 * Adapts a c.n to the c.l type. It passes the two int arguments of a(min, max) to the delegate in
 * the same order.
 */
package com.ss.android.socialbase.downloader.adapter;

final class w extends com.ss.android.socialbase.downloader.c.l {

    final com.ss.android.socialbase.downloader.c.n a;

    w(com.ss.android.socialbase.downloader.c.n delegate) {
        this.a = delegate;
    }

    @Override
    public void a(int min, int max) {
        a.a(min, max);
    }
}
