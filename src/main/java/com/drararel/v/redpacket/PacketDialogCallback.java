/*
 * Hooks the packet dialog calls when its close or open button is tapped.
 */
package com.drararel.v.redpacket;

/**
 * 红包弹窗回调
 */
public interface PacketDialogCallback {
    void dismissDialog();

    void openPacket();
}
