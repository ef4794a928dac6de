/*
 * Adapts a downloader.p delegate to the c.r interface; the body only keeps it in field a.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ao implements com.ss.android.socialbase.downloader.c.r {

    final com.ss.android.socialbase.downloader.downloader.p a;

    ao(com.ss.android.socialbase.downloader.downloader.p delegate) {
        this.a = delegate;
    }
}
