/*
 * Handles a tap on a packet row by passing the packet at the stored position and the adapter's
 * normalHolder to showPacket.
 */
package com.drararel.v.task.adapter;

import android.view.View;

class OpenPacketClickListener implements View.OnClickListener {
    final StRedPacketAdapter adapter;
    final int position;

    OpenPacketClickListener(StRedPacketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was fixed when the listener was made; if the list has since shrunk, the tap
        // is ignored.
        if (position >= adapter.packets.size()) {
            return;
        }
        adapter.showPacket(adapter.packets.get(position), adapter.normalHolder);
    }
}
