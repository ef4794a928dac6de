/*
 * Adapts a c.bc delegate to c.aa, the reverse direction of ac; the body only stores it.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ap implements com.ss.android.socialbase.downloader.c.aa {

    final com.ss.android.socialbase.downloader.c.bc a;

    ap(com.ss.android.socialbase.downloader.c.bc delegate) {
        this.a = delegate;
    }
}
