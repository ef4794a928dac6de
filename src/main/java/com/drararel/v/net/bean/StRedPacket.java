/*
 * One red packet entry; a special id value marks an explanatory item instead of a packet.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class StRedPacket {
	//红包ID，"huibao"为回报说明
	@Expose
	public String id;
	//徒弟昵称
	@Expose
	public String nickname;
	//徒弟头像
	@Expose
	public String headimgurl;
	//说明文字
	@Expose
	public String text;
}
