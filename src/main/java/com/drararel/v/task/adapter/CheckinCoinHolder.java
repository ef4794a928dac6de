/*
 * Caches a check-in row's three text views so CheckinCoinAdapter.getView binds them without
 * repeated lookups.
 */
package com.drararel.v.task.adapter;

import android.widget.TextView;

class CheckinCoinHolder {
    public TextView awardView;
    public TextView dayView;
    public TextView statusView;
    final CheckinCoinAdapter adapter;

    CheckinCoinHolder(CheckinCoinAdapter adapter) {
        this.adapter = adapter;
    }
}
