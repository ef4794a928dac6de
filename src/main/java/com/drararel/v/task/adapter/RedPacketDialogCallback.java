/*
 * Binds one packet id to the dialog callback: dismissDialog closes the adapter's dialog and
 * openPacket asks the adapter to open that packet.
 */
package com.drararel.v.task.adapter;

import com.drararel.v.redpacket.PacketDialogCallback;

class RedPacketDialogCallback implements PacketDialogCallback {

    final StRedPacketAdapter adapter;
    final String packetId;

    RedPacketDialogCallback(StRedPacketAdapter adapter, String packetId) {
        this.adapter = adapter;
        this.packetId = packetId;
    }

    @Override
    public void dismissDialog() {
        adapter.dialog.dismiss();
    }

    @Override
    public void openPacket() {
        adapter.openPacket(packetId);
    }
}
