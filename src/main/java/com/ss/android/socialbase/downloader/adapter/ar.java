/*
 * Adapts a c.c_2 delegate to c.f, the reverse direction of ag; the body only stores it.
 */
package com.ss.android.socialbase.downloader.adapter;

final class ar implements com.ss.android.socialbase.downloader.c.f {

    final com.ss.android.socialbase.downloader.c.c_2 a;

    ar(com.ss.android.socialbase.downloader.c.c_2 delegate) {
        this.a = delegate;
    }
}
