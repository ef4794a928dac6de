/*
 * Holds the info, extra, amount and time text views of one coin record row, together with the
 * CoinRecordAdapter passed in; the views start as null.
 */
package com.drararel.v.my.adapter;

import android.widget.TextView;

class CoinRecordViewHolder {

    public TextView infoView;
    public TextView extraView;
    public TextView amountView;
    public TextView timeView;


    final CoinRecordAdapter adapter;

    CoinRecordViewHolder(CoinRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
