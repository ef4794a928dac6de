/*
 * Holds an icon and a container layout for a packet row, plus the adapter that created it.
 */
package com.drararel.v.task.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

class RedPacketHuibaoHolder {
    public ImageView iconView;
    public LinearLayout container;
    final StRedPacketAdapter adapter;

    RedPacketHuibaoHolder(StRedPacketAdapter adapter) {
        this.adapter = adapter;
    }
}
