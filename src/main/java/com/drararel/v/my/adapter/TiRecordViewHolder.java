/*
 * Holds the time, amount and status text views of one record row, plus the TiRecordAdapter passed
 * in.
 */
package com.drararel.v.my.adapter;

import android.widget.TextView;

class TiRecordViewHolder {

    public TextView timeView;
    public TextView amountView;
    public TextView statusView;


    final TiRecordAdapter adapter;

    TiRecordViewHolder(TiRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
