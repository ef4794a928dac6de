/*
 * Adapts a ba to the av type. The URL list goes straight to the delegate, and the boolean result
 * comes straight back.
 */
package com.ss.android.socialbase.downloader.adapter;

import com.ss.android.socialbase.downloader.c.av;
import com.ss.android.socialbase.downloader.c.ba;

import java.util.List;

final class v extends av {

    final ba a;

    v(ba delegate) {
        this.a = delegate;
    }

    @Override
    public void a(List<String> urls) {
        a.a(urls);
    }

    @Override
    public boolean a() {
        return a.a();
    }
}
