/*
 * Response bean for an opened packet, with the sender's picture and name, the coin amount and a
 * message, all as strings.
 */
package com.drararel.v.net.bean.task;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class OpenPacketBean extends BaseBean {
	//徒弟头像
	@Expose
	public String headimgurl;
	//徒弟昵称
	@Expose
	public String nickname;
	//红包金币
	@Expose
	public String coins;
	//说明文字
	@Expose
	public String text;
}
