package com.drararel.v.task.adapter;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final RedPacketClickListener clickListener;

    ConfirmClickListener(RedPacketClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {

    }
}
