/*
 * Plain holder for the nickname, picture link, message and id that a packet dialog is filled from.
 */
package com.drararel.v.redpacket;

/**
 * 红包弹窗显示的数据
 */
public class RedPacketInfo {
    public String nickname;
    public String headimgurl;
    public String text;
    public String id;

    public RedPacketInfo(String nickname, String headimgurl, String text, String id) {
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.text = text;
        this.id = id;
    }
}
