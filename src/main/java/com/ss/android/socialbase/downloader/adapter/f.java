/*
 * Adapts a wrapped task object to the d_2 type. Each getter reads one part from the field a and
 * passes it through a matching overload of e.a before returning it, so callers get the converted
 * form rather than the task's own object. Listener lookups first map the integer listener type
 * through d_2.d into the form the task expects. They then pass e.a a flag that is true for every
 * type except SUB. No state is kept besides the task reference, so each call reads the task again.
 */
package com.ss.android.socialbase.downloader.adapter;

import com.ss.android.socialbase.downloader.c.ax;
import com.ss.android.socialbase.downloader.c.bf;
import com.ss.android.socialbase.downloader.f.d_2;

final class f extends d_2 {

    /**
     * Set once in the constructor and read by every method. A null task makes each call throw a
     * NullPointerException.
     */
    final com.ss.android.socialbase.downloader.f.k a;

    f(com.ss.android.socialbase.downloader.f.k downloadTask) {
        this.a = downloadTask;
    }

    @Override
    public com.ss.android.socialbase.downloader.f.c_2 a() {
        return a.a();
    }

    @Override
    public com.ss.android.socialbase.downloader.c.r b() {
        return e.a(a.f());
    }

    // Listeners of every type except SUB are delivered on the main thread.
    @Override
    public com.ss.android.socialbase.downloader.c.ad b(int listenerType) {
        return e.a(a.c(d_2.d(listenerType)), listenerType != com.ss.android.socialbase.downloader.a.h.SUB.ordinal());
    }

    @Override
    public int a(int listenerType) {
        // Unlike the other methods, the task's int result is returned as is, with no e.a
        // conversion.
        return a.b(d_2.d(listenerType));
    }

    @Override
    public com.ss.android.socialbase.downloader.c.ad a(int listenerType, int index) {
        return e.a(a.a(d_2.d(listenerType), index), listenerType != com.ss.android.socialbase.downloader.a.h.SUB.ordinal());
    }

    @Override
    public bf c() {
        return e.a(a.j());
    }

    @Override
    public com.ss.android.socialbase.downloader.c.c_2 d() {
        return e.a(a.k());
    }

    @Override
    public com.ss.android.socialbase.downloader.c.aa e() {
        return e.a(a.c());
    }

    @Override
    public com.ss.android.socialbase.downloader.c.u f() {
        return e.a(a.d());
    }

    @Override
    public com.ss.android.socialbase.downloader.c.ag j() {
        return e.a(a.e());
    }

    @Override
    public ax g() {
        return e.a(a.h());
    }

    @Override
    public com.ss.android.socialbase.downloader.c.g h() {
        return e.a(a.g());
    }

    @Override
    public com.ss.android.socialbase.downloader.c.ao i() {
        return e.a(a.i());
    }


    @Override
    public com.ss.android.socialbase.downloader.c.x k() {
        return e.a(a.l());
    }
}
