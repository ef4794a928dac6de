/*
 * Most overloads here map null to null and otherwise return a new adapter object around their
 * argument. Every such overload has a counterpart with the argument and result types swapped, such
 * as bi to bf and bf to bi, so an object can be carried in either direction. The overload taking
 * f.a_2 is the only one that does real work. It reads each field and listener from the source
 * through calls that can throw RemoteException, then rebuilds an f.k from those pieces. It
 * converts each piece with the simple overloads and fills the per-type listener lists through a
 * private helper.
 */
package com.ss.android.socialbase.downloader.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.c.au;
import com.ss.android.socialbase.downloader.c.ax;
import com.ss.android.socialbase.downloader.c.ba;
import com.ss.android.socialbase.downloader.c.bb;
import com.ss.android.socialbase.downloader.c.bc;
import com.ss.android.socialbase.downloader.c.bd;
import com.ss.android.socialbase.downloader.c.be;
import com.ss.android.socialbase.downloader.c.bf;
import com.ss.android.socialbase.downloader.c.bi;

// Converts download objects between their in-process form and their binder (remote) form.
public class e {

    /**
     * Created once when the class loads and shared by everything that reaches it through this
     * class; anything posted to it runs on the main thread.
     */
    static Handler a = new Handler(Looper.getMainLooper());

    /**
     * No overload caches its result or checks whether its argument is already an adapter, so
     * converting an object twice stacks two wrappers instead of unwrapping.
     */
    public static com.ss.android.socialbase.downloader.f.a_2 a(com.ss.android.socialbase.downloader.f.k source) {
        if (source == null) {
            return null;
        }
        return new f(source);
    }

    // When isMain is set, the returned listener posts its callbacks to the main thread.
    public static com.ss.android.socialbase.downloader.c.ad a(bd source, boolean isMain) {
        if (source == null) {
            return null;
        }
        return new i(source, isMain);
    }

    public static bf a(bi source) {
        if (source == null) {
            return null;
        }
        return new af(source);
    }

    public static com.ss.android.socialbase.downloader.c.c_2 a(com.ss.android.socialbase.downloader.c.f source) {
        if (source == null) {
            return null;
        }
        return new ag(source);
    }

    public static com.ss.android.socialbase.downloader.c.g a(com.ss.android.socialbase.downloader.downloader.aa source) {
        if (source == null) {
            return null;
        }
        return new ah(source);
    }

    public static ax a(bb source) {
        if (source == null) {
            return null;
        }
        return new ai(source);
    }

    public static com.ss.android.socialbase.downloader.c.x a(com.ss.android.socialbase.downloader.c.at source) {
        if (source == null) {
            return null;
        }
        return new aj(source);
    }

    public static ba a(au source) {
        if (source == null) {
            return null;
        }
        return new ak(source);
    }

    public static com.ss.android.socialbase.downloader.c.ao a(com.ss.android.socialbase.downloader.c.as source) {
        if (source == null) {
            return null;
        }
        return new al(source);
    }

    public static com.ss.android.socialbase.downloader.c.ar a(com.ss.android.socialbase.downloader.c.al source) {
        if (source == null) {
            return null;
        }
        return new ab(source);
    }

    public static com.ss.android.socialbase.downloader.c.u a(com.ss.android.socialbase.downloader.c.ak source) {
        if (source == null) {
            return null;
        }
        return new am(source);
    }

    public static com.ss.android.socialbase.downloader.c.ag a(be source) {
        if (source == null) {
            return null;
        }
        return new an(source);
    }

    public static com.ss.android.socialbase.downloader.c.r a(com.ss.android.socialbase.downloader.downloader.p source) {
        if (source == null) {
            return null;
        }
        return new ao(source);
    }

    public static com.ss.android.socialbase.downloader.c.aa a(bc source) {
        if (source == null) {
            return null;
        }
        return new ap(source);
    }

    /**
     * Rebuilds a task from the other form by pulling every part out of the source, converting it,
     * and setting it on a new f.k.
     */
    public static com.ss.android.socialbase.downloader.f.k a(com.ss.android.socialbase.downloader.f.a_2 source) {
        if (source == null) {
            return null;
        }
        // Any RemoteException from any getter aborts the whole rebuild, so the caller gets null
        // rather than a partly filled task.
        try {
            com.ss.android.socialbase.downloader.f.k task = new com.ss.android.socialbase.downloader.f.k(source.a());
            // Each getter result goes through the overload matching its type, so a getter that
            // returns null hands null to the setter.
            task.a(a(source.b()))
                    .a(a(source.c()))
                    .a(a(source.e()))
                    .a(a(source.f()))
                    .a(a(source.j()))
                    .a(a(source.g()))
                    .a(a(source.i()))
                    .a(a(source.k()))
                    .a(a(source.d()))
                    .a(a(source.h()));

            // For each of the three listener types, one listener is fetched by the type's ordinal
            // and registered under its own hashCode. MAIN goes through setter a, SUB through b and
            // NOTIFICATION through c, and a null result registers nothing.
            com.ss.android.socialbase.downloader.c.ad mainListener = source.b(com.ss.android.socialbase.downloader.a.h.MAIN.ordinal());
            if (mainListener != null) {
                task.a(mainListener.hashCode(), a(mainListener));
            }
            com.ss.android.socialbase.downloader.c.ad subListener = source.b(com.ss.android.socialbase.downloader.a.h.SUB.ordinal());
            if (subListener != null) {
                task.b(subListener.hashCode(), a(subListener));
            }
            com.ss.android.socialbase.downloader.c.ad notiListener = source.b(com.ss.android.socialbase.downloader.a.h.NOTIFICATION.ordinal());
            if (notiListener != null) {
                task.c(notiListener.hashCode(), a(notiListener));
            }
            // After the single listeners are set, each type's full list is copied as well, in the
            // order MAIN, SUB, NOTIFICATION.
            a(task, source, com.ss.android.socialbase.downloader.a.h.MAIN);
            a(task, source, com.ss.android.socialbase.downloader.a.h.SUB);
            a(task, source, com.ss.android.socialbase.downloader.a.h.NOTIFICATION);
            return task;
        } catch (RemoteException e) {
            // Only the trace is printed; execution falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies one listener type's list by reading a count for the type's ordinal and then fetching
     * each entry by index. The entries are keyed by each listener's own a() value.
     */
    private static void a(final com.ss.android.socialbase.downloader.f.k task, final com.ss.android.socialbase.downloader.f.a_2 source,
            com.ss.android.socialbase.downloader.a.h listenerType) throws RemoteException {
        SparseArray<bd> sparseArray = new SparseArray<>();
        // The count is a remote call made again on every iteration, alongside one remote fetch per
        // index.
        for (int i = 0; i < source.a(listenerType.ordinal()); i++) {
            com.ss.android.socialbase.downloader.c.ad listener = source.a(listenerType.ordinal(), i);
            // Null entries are skipped, so their indices leave no slot in the array.
            if (listener != null) {
                // SparseArray.put replaces on a repeated key. If the entries at index 0 and index
                // 2 both return id 7, only the adapter for index 2 remains.
                sparseArray.put(listener.a(), a(listener));
            }
        }
        // The array is handed over even when the count is zero, in which case it is empty.
        task.a(sparseArray, listenerType);
    }

    public static bi a(bf source) {
        if (source == null) {
            return null;
        }
        return new aq(source);
    }

    public static com.ss.android.socialbase.downloader.c.f a(com.ss.android.socialbase.downloader.c.c_2 source) {
        if (source == null) {
            return null;
        }
        return new ar(source);
    }

    public static com.ss.android.socialbase.downloader.downloader.p a(com.ss.android.socialbase.downloader.c.r source) {
        if (source == null) {
            return null;
        }
        return new as(source);
    }

    public static com.ss.android.socialbase.downloader.c.ak a(com.ss.android.socialbase.downloader.c.u source) {
        if (source == null) {
            return null;
        }
        return new g(source);
    }

    public static be a(com.ss.android.socialbase.downloader.c.ag source) {
        if (source == null) {
            return null;
        }
        return new h(source);
    }

    public static bb a(ax source) {
        if (source == null) {
            return null;
        }
        return new u(source);
    }

    public static au a(ba source) {
        if (source == null) {
            return null;
        }
        return new v(source);
    }

    public static com.ss.android.socialbase.downloader.c.k a(com.ss.android.socialbase.downloader.c.n source) {
        if (source == null) {
            return null;
        }
        return new w(source);
    }

    public static com.ss.android.socialbase.downloader.c.n a(com.ss.android.socialbase.downloader.c.k source) {
        if (source == null) {
            return null;
        }
        return new x(source);
    }

    public static com.ss.android.socialbase.downloader.c.as a(com.ss.android.socialbase.downloader.c.ao source) {
        if (source == null) {
            return null;
        }
        return new y(source);
    }

    public static com.ss.android.socialbase.downloader.c.al a(com.ss.android.socialbase.downloader.c.ar source) {
        if (source == null) {
            return null;
        }
        return new z(source);
    }

    public static com.ss.android.socialbase.downloader.downloader.aa a(com.ss.android.socialbase.downloader.c.g source) {
        if (source == null) {
            return null;
        }
        return new aa(source);
    }

    public static bc a(com.ss.android.socialbase.downloader.c.aa source) {
        if (source == null) {
            return null;
        }
        return new ac(source);
    }

    public static com.ss.android.socialbase.downloader.c.at a(com.ss.android.socialbase.downloader.c.x source) {
        if (source == null) {
            return null;
        }
        return new ad(source);
    }

    public static bd a(com.ss.android.socialbase.downloader.c.ad source) {
        if (source == null) {
            return null;
        }
        return new ae(source);
    }
}
