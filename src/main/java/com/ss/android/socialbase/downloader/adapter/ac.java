/*
 * Adapts a c.aa delegate to the c.bc interface; the body only keeps it in field a.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ac implements com.ss.android.socialbase.downloader.c.bc {

    final com.ss.android.socialbase.downloader.c.aa a;

    ac(com.ss.android.socialbase.downloader.c.aa delegate) {
        this.a = delegate;
    }
}
