/*
 * Passes a JSON string to delegate a as a parsed JSONObject and relays two queries with the names
 * crossed: a() returns a.b() and b() returns a.a().
 */
package com.ss.android.socialbase.downloader.adapter;

import org.json.JSONException;
import org.json.JSONObject;

final class an implements com.ss.android.socialbase.downloader.c.ag {

    final com.ss.android.socialbase.downloader.c.be a;

    an(com.ss.android.socialbase.downloader.c.be delegate) {
        this.a = delegate;
    }

    @Override
    public void a(String json) {
        try {
            // Text that does not parse as a JSON object is printed, and the delegate is not
            // called.
            a.a(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String a() {
        return a.b();
    }

    @Override
    public int[] b() {
        return a.a();
    }
}
