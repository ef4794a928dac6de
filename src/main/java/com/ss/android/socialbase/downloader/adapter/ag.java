/*
 * Adapts a c.f delegate to the c.c_2 interface; the body only keeps it in field a.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ag implements com.ss.android.socialbase.downloader.c.c_2 {

    final com.ss.android.socialbase.downloader.c.f a;

    ag(com.ss.android.socialbase.downloader.c.f delegate) {
        this.a = delegate;
    }
}
