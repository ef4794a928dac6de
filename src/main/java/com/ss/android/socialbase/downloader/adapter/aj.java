/*
 * Adapts a c.at delegate to c.x, the reverse direction of ad; the body only stores it.
 */
package com.ss.android.socialbase.downloader.adapter;

final class aj implements com.ss.android.socialbase.downloader.c.x {

    final com.ss.android.socialbase.downloader.c.at a;

    aj(com.ss.android.socialbase.downloader.c.at delegate) {
        this.a = delegate;
    }
}
