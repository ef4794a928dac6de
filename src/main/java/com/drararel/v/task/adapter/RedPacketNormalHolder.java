/*
 * Holds the icon of a normal packet row; the adapter passes it to showPacket.
 */
package com.drararel.v.task.adapter;

import android.widget.ImageView;

class RedPacketNormalHolder {
    public ImageView iconView;
    final StRedPacketAdapter adapter;

    RedPacketNormalHolder(StRedPacketAdapter adapter) {
        this.adapter = adapter;
    }
}
