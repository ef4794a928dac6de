/*
 * Receives the result of an open-packet request for one packet id and either passes the packet's
 * details to the adapter's detail step or reports failure. A thrown error, a null result and a
 * nonzero code all end by dismissing the adapter's current dialog, if there is one.
 */
package com.drararel.v.task.adapter;

import android.widget.Toast;

import com.drararel.v.net.bean.task.OpenPacketBean;

import rx.Subscriber;

class OpenPacketSubscriber extends Subscriber<OpenPacketBean> {

    final StRedPacketAdapter adapter;
    final String packetId;

    OpenPacketSubscriber(StRedPacketAdapter adapter, String packetId) {
        super();
        this.adapter = adapter;
        this.packetId = packetId;
    }

    @Override
    public void onNext(OpenPacketBean openPacketBean) {
        handleResult(openPacketBean);
    }

    @Override
    public void onError(Throwable e) {
        // With no message the toast is skipped, but the dialog is still dismissed below.
        if (e != null && e.getMessage() != null) {
            Toast.makeText(adapter.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (adapter.dialog != null) {
            adapter.dialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {

    }

    public void handleResult(OpenPacketBean openPacketBean) {
        if (openPacketBean == null) {
            Toast.makeText(adapter.activity, "null", Toast.LENGTH_SHORT).show();
            if (adapter.dialog != null) {
                adapter.dialog.dismiss();
            }
        } else {
            // Code 0 is the only path that leaves the dialog open; launchDetail then schedules the
            // next step with this packet id.
            if (openPacketBean.code == 0) {
                adapter.launchDetail(packetId, openPacketBean.headimgurl, openPacketBean.nickname, openPacketBean.coins, openPacketBean.text);
            } else {
                Toast.makeText(adapter.activity, openPacketBean.error, Toast.LENGTH_SHORT).show();
                if (adapter.dialog != null) {
                    adapter.dialog.dismiss();
                }
            }
        }
    }

}
