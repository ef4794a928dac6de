/*
 * Close-button listener for the packet dialog that forwards to the controller's callback and does
 * nothing when no callback is set.
 */
package com.drararel.v.redpacket;

import android.view.View;

class PacketCloseClickListener implements View.OnClickListener {
    final RedPacketDialogController controller;

    PacketCloseClickListener(RedPacketDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.callback != null) {
            controller.callback.dismissDialog();
        }
    }
}
