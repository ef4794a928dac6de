// Stand-in for the Pangle SDK's embedded downloader (com.ss.android.socialbase.downloader, not served):
// DownloadTask, a download with its handlers and its listeners by type. Only the members the app's adapter package calls.
package com.ss.android.socialbase.downloader.f;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.a.h;
import com.ss.android.socialbase.downloader.c.as;
import com.ss.android.socialbase.downloader.c.at;
import com.ss.android.socialbase.downloader.c.bb;
import com.ss.android.socialbase.downloader.c.bc;
import com.ss.android.socialbase.downloader.c.bd;
import com.ss.android.socialbase.downloader.c.be;
import com.ss.android.socialbase.downloader.c.bi;
import com.ss.android.socialbase.downloader.c.ak;
import com.ss.android.socialbase.downloader.c.f;
import com.ss.android.socialbase.downloader.downloader.aa;
import com.ss.android.socialbase.downloader.downloader.p;

import java.util.EnumMap;

/**
 * Holds one download's info plus optional handlers, each stored by a chained setter that returns
 * this and read back by a getter, null until set. Listeners are kept per type in a SparseArray
 * keyed by hash code, so re-adding a key replaces the old listener; c(type) gives the lowest key's
 * listener, or null when there is none.
 */
public class k {
    private final c_2 info;
    private p chunk;
    private bi notificationListener;
    private bc interceptor;
    private ak depend;
    private be monitorDepend;
    private bb forbiddenHandler;
    private as diskSpaceHandler;
    private at fileUriProvider;
    private f notificationClick;
    private aa retryDelay;
    private final EnumMap<h, SparseArray<bd>> listeners = new EnumMap<>(h.class);

    public k(c_2 info) {
        this.info = info;
        for (h type : h.values()) {
            listeners.put(type, new SparseArray<bd>());
        }
    }

    public k a(p v) { chunk = v; return this; }
    public k a(bi v) { notificationListener = v; return this; }
    public k a(bc v) { interceptor = v; return this; }
    public k a(ak v) { depend = v; return this; }
    public k a(be v) { monitorDepend = v; return this; }
    public k a(bb v) { forbiddenHandler = v; return this; }
    public k a(as v) { diskSpaceHandler = v; return this; }
    public k a(at v) { fileUriProvider = v; return this; }
    public k a(f v) { notificationClick = v; return this; }
    public k a(aa v) { retryDelay = v; return this; }

    public k a(int hashCode, bd listener) { listeners.get(h.MAIN).put(hashCode, listener); return this; }
    public k b(int hashCode, bd listener) { listeners.get(h.SUB).put(hashCode, listener); return this; }
    public k c(int hashCode, bd listener) { listeners.get(h.NOTIFICATION).put(hashCode, listener); return this; }

    public void a(SparseArray<bd> all, h type) {
        SparseArray<bd> target = listeners.get(type);
        target.clear();
        for (int i = 0; i < all.size(); i++) {
            target.put(all.keyAt(i), all.valueAt(i));
        }
    }

    public c_2 a() { return info; }
    public p f() { return chunk; }
    public bd c(h type) { return b(type) > 0 ? listeners.get(type).valueAt(0) : null; }
    public int b(h type) { return listeners.get(type).size(); }
    public bd a(h type, int index) { return listeners.get(type).valueAt(index); }
    public bi j() { return notificationListener; }
    public f k() { return notificationClick; }
    public bc c() { return interceptor; }
    public ak d() { return depend; }
    public be e() { return monitorDepend; }
    public bb h() { return forbiddenHandler; }
    public aa g() { return retryDelay; }
    public as i() { return diskSpaceHandler; }
    public at l() { return fileUriProvider; }
}
