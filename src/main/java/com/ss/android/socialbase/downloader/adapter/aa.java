/*
 * Adapts a c.g delegate to the downloader.aa interface; the body only keeps it in field a.
 */
package com.ss.android.socialbase.downloader.adapter;

final class aa implements com.ss.android.socialbase.downloader.downloader.aa {

    final com.ss.android.socialbase.downloader.c.g a;

    aa(com.ss.android.socialbase.downloader.c.g delegate) {
        this.a = delegate;
    }
}
