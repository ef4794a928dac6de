/*
 * Adapts a c.as delegate to the c.ao interface: a forwards both lengths unchanged and the callback
 * passed through e.a, returning the delegate's boolean as is.
 */
package com.ss.android.socialbase.downloader.adapter;

final class al implements com.ss.android.socialbase.downloader.c.ao {

    final com.ss.android.socialbase.downloader.c.as a;

    al(com.ss.android.socialbase.downloader.c.as delegate) {
        this.a = delegate;
    }

    @Override
    public boolean a(long dataLength, long targetLength, com.ss.android.socialbase.downloader.c.al callback) {
        return a.a(dataLength, targetLength, e.a(callback));
    }
}
