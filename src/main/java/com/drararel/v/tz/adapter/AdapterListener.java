/*
 * Callback contract through which adapter rows report item and link clicks to their host,
 * identified by adapter position.
 */
package com.drararel.v.tz.adapter;

import android.view.View;

public interface AdapterListener {
    void onLinkClick(int position);

    void onItemClick(View v, int position);
}
