/*
 * Gson target for the authorized user's openid, nickname and avatar URL.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class WxPerBean {
	@Expose
	public String openid;
	//微信昵称
	@Expose
	public String nickname;
	//微信头像
	@Expose
	public String headimgurl;
}
