/*
 * Runnable that i posts for its b callback; run reaches the delegate through the captured i and
 * passes on info unchanged.
 */
package com.ss.android.socialbase.downloader.adapter;

class o implements Runnable {
    final i b;
    final com.ss.android.socialbase.downloader.f.c_2 a;

    o(i delegate, com.ss.android.socialbase.downloader.f.c_2 info) {
        this.b = delegate;
        this.a = info;
    }

    @Override
    public void run() {
        b.a.b(a);
    }
}
