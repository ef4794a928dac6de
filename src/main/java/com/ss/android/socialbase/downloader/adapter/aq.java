/*
 * Adapts a c.bf delegate to c.bi, the reverse direction of af; the body only stores it.
 */
package com.ss.android.socialbase.downloader.adapter;

final class aq implements com.ss.android.socialbase.downloader.c.bi {

    final com.ss.android.socialbase.downloader.c.bf a;

    aq(com.ss.android.socialbase.downloader.c.bf delegate) {
        this.a = delegate;
    }
}
