/*
 * Open-button listener that hands the tap to RedPacketDialogController.startOpen, which spins the
 * button and then notifies the callback.
 */
package com.drararel.v.redpacket;

import android.view.View;

class PacketOpenClickListener implements View.OnClickListener {
    final RedPacketDialogController controller;

    PacketOpenClickListener(RedPacketDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.startOpen();
    }
}
