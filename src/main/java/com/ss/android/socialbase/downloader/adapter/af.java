/*
 * Adapts a c.bi delegate to the c.bf interface; the body only keeps it in field a.
 */
package com.ss.android.socialbase.downloader.adapter;

final class af implements com.ss.android.socialbase.downloader.c.bf {

    final com.ss.android.socialbase.downloader.c.bi a;

    af(com.ss.android.socialbase.downloader.c.bi delegate) {
        this.a = delegate;
    }
}
