/*
 * Gson target for the access token and openid returned by authorization.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class WxBean {
	//微信接口调用凭证
	@Expose
	public String access_token;
	//授权用户唯一标识
	@Expose
	public String openid;
}
