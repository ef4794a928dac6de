/*
 * Robolectric test that passes a task k through e.a twice and checks what comes back: the same c_2
 * object, one bd listener each under h.MAIN and h.SUB, and none under h.NOTIFICATION. It then
 * calls the returned task's listeners from a worker thread. The SUB listener's call is expected to
 * run at once on that thread, while the MAIN listener's call runs only when the main looper is
 * idled.
 */
package com.ss.android.socialbase.downloader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.socialbase.downloader.a.h;
import com.ss.android.socialbase.downloader.c.bd;
import com.ss.android.socialbase.downloader.d.a_2;
import com.ss.android.socialbase.downloader.f.c_2;
import com.ss.android.socialbase.downloader.f.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ETest {

    static class Recorder implements bd {
        final List<String> calls = new ArrayList<>();

        void on(String what) {
            calls.add(what + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
        }

        public void a(c_2 info) { on("a"); }
        public void b(c_2 info) { on("b"); }
        public void c(c_2 info) { on("c"); }
        public void d(c_2 info) { on("d"); }
        public void e(c_2 info) { on("e"); }
        public void f(c_2 info) { on("f"); }
        public void g(c_2 info) { on("g"); }
        public void h(c_2 info) { on("h"); }
        public void a(c_2 info, a_2 e) { on("fail"); }
        public void b(c_2 info, a_2 e) { on("retry"); }
        public void c(c_2 info, a_2 e) { on("delay"); }
    }

    @Test
    public void taskCrossesToBinderFormAndBackWithListenersOnTheirThreads() throws Exception {
        c_2 info = new c_2();
        Recorder main = new Recorder();
        Recorder sub = new Recorder();
        k task = new k(info).a(1, main).b(2, sub);

        final k back = e.a(e.a(task));
        assertSame(info, back.a());
        assertEquals(1, back.b(h.MAIN));
        assertEquals(1, back.b(h.SUB));
        assertEquals(0, back.b(h.NOTIFICATION));

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                back.a(h.MAIN, 0).e(null);
                back.a(h.SUB, 0).a(null, new a_2());
            }
        });
        worker.start();
        worker.join();
        // After join the worker's calls are over, yet main has still logged nothing, while sub has
        // already logged fail on the worker thread.
        assertEquals(0, main.calls.size());
        assertEquals("[fail@worker]", sub.calls.toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[e@main]", main.calls.toString());
    }
}
