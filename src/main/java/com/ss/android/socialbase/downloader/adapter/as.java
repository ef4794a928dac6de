/*
 * Adapts a c.r delegate to downloader.p, the reverse direction of ao; the body only stores it.
 */
package com.ss.android.socialbase.downloader.adapter;

final class as implements com.ss.android.socialbase.downloader.downloader.p {

    final com.ss.android.socialbase.downloader.c.r a;

    as(com.ss.android.socialbase.downloader.c.r delegate) {
        this.a = delegate;
    }
}
