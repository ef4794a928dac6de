/*
 * Click handler for one option row that forwards the click to the owning adapter's listener.
 */
package com.drararel.v.my.adapter;

import android.view.View;

class OptionClickListener implements View.OnClickListener {

    final TiOptionsAdapter adapter;
    final int position;

    OptionClickListener(TiOptionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // The listener is read from the adapter at click time, and the position is the one
        // captured when the row was bound.
        adapter.listener.onItemClick(view, position);
    }
}
