/*
 * Adapts a c.x delegate to the c.at interface; the body only keeps it in field a.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ad implements com.ss.android.socialbase.downloader.c.at {

    final com.ss.android.socialbase.downloader.c.x a;

    ad(com.ss.android.socialbase.downloader.c.x delegate) {
        this.a = delegate;
    }
}
