/*
 * Adapts a downloader.aa delegate to c.g, the reverse direction of aa; the body only stores it.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ah implements com.ss.android.socialbase.downloader.c.g {

    final com.ss.android.socialbase.downloader.downloader.aa a;

    ah(com.ss.android.socialbase.downloader.downloader.aa delegate) {
        this.a = delegate;
    }
}
