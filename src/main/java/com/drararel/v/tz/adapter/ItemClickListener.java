/*
 * Forwards a row click to the adapter's listener, along with the row position captured when this
 * listener was created.
 */
package com.drararel.v.tz.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final JxAdapter adapter;
    final int position;

    ItemClickListener(JxAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener field is read at click time, so a listener set or cleared later
        // still takes effect.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
