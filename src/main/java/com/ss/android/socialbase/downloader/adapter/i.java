/*
 * Wraps a bd as an ae. Each callback forwards its arguments to the delegate method of the same
 * name. If b is false, it calls the delegate directly on the calling thread. If b is set, it wraps
 * the call in a small Runnable (j through t) that captures the arguments, and posts it through
 * e.a. In that case the caller returns before the delegate runs. The flag is fixed at construction
 * and applies to every callback alike.
 */
package com.ss.android.socialbase.downloader.adapter;

import com.ss.android.socialbase.downloader.c.bd;

final class i extends com.ss.android.socialbase.downloader.c.ae {

    final bd a;
    // When set, every callback is posted to the main thread instead of being called directly.
    final boolean b;

    i(bd delegate, boolean async) {
        this.a = delegate;
        this.b = async;
    }

    @Override
    public int a() {
        // Takes its value from the delegate's hash code, so two wrappers around the same delegate
        // return the same number.
        return a.hashCode();
    }

    @Override
    public void a(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            // The posted j keeps this wrapper, so the delegate is reached through the field a when
            // the Runnable runs, not when it is posted.
            e.a.post(new j(this, info));
        } else {
            // This call is synchronous, so any exception the delegate throws reaches the caller of
            // this method.
            a.a(info);
        }
    }

    @Override
    public void b(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new o(this, info));
        } else {
            a.b(info);
        }
    }

    @Override
    public void c(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new p(this, info));
        } else {
            a.c(info);
        }
    }

    @Override
    public void d(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new q(this, info));
        } else {
            a.d(info);
        }
    }

    @Override
    public void e(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new r(this, info));
        } else {
            a.e(info);
        }
    }

    @Override
    public void a(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 downloadInfo2) {
        if (b) {
            // Both arguments travel together in one s, so the delegate receives them in a single
            // call.
            e.a.post(new s(this, info, downloadInfo2));
        } else {
            a.a(info, downloadInfo2);
        }
    }

    @Override
    public void f(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new t(this, info));
        } else {
            a.f(info);
        }
    }

    @Override
    public void g(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new k(this, info));
        } else {
            a.g(info);
        }
    }

    @Override
    public void h(com.ss.android.socialbase.downloader.f.c_2 info) {
        if (b) {
            e.a.post(new l(this, info));
        } else {
            a.h(info);
        }
    }

    @Override
    public void b(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 downloadInfo2) {
        if (b) {
            e.a.post(new m(this, info, downloadInfo2));
        } else {
            a.b(info, downloadInfo2);
        }
    }

    @Override
    public void c(com.ss.android.socialbase.downloader.f.c_2 info, com.ss.android.socialbase.downloader.d.a_2 downloadInfo2) {
        if (b) {
            e.a.post(new n(this, info, downloadInfo2));
        } else {
            a.c(info, downloadInfo2);
        }
    }
}
