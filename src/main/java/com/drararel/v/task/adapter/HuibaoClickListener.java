/*
 * Opens a non-cancelable alert for one huibao row, titled with that packet's nickname and showing
 * its text.
 */
package com.drararel.v.task.adapter;

import android.view.View;

import com.drararel.video.widget.AlertDialogBuilder;

class HuibaoClickListener implements View.OnClickListener {
    final StRedPacketAdapter packetAdapter;
    final int position;

    HuibaoClickListener(StRedPacketAdapter packetAdapter, int position) {
        this.packetAdapter = packetAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The packet is looked up by position when the click happens, so the list must still hold
        // that index then.
        new AlertDialogBuilder(packetAdapter.activity).builder()
                .setCancelable(false)
                .setTitle(packetAdapter.packets.get(position).nickname)
                .setMessage(packetAdapter.packets.get(position).text)
                .setPositiveButton("好的", new ConfirmClickListener(this))
                .show();
    }
}
