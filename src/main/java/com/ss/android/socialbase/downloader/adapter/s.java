/*
 * Runnable that i posts for the two-argument a callback. It holds both values, so the delegate's
 * a(info, downloadInfo2) receives them unchanged when run is called.
 */
package com.ss.android.socialbase.downloader.adapter;

class s implements Runnable {
    final i c;
    final com.ss.android.socialbase.downloader.f.c_2 a;
    final com.ss.android.socialbase.downloader.d.a_2 b;

    s(i delegate, com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 downloadInfo2) {
        this.c = delegate;
        this.a = info;
        this.b = downloadInfo2;
    }

    @Override
    public void run() {
        c.a.a(a, b);
    }
}
