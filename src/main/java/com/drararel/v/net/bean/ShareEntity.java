/*
 * Share configuration response: a charge duration, ShareParam lists for sharing and for messages,
 * recommended apps, and a sign-out flag.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ShareEntity extends BaseBean {
	//计费时长（秒）
	@Expose
	public int charge_duration;
	//分享用的包名和appid
	@Expose
	public List<ShareParam> share_packages;
	//消息分享用的包名和appid
	@Expose
	public List<ShareParam> apps4msg;
	//推荐分享的应用
	@Expose
	public List<RecommandShare> recommended;
	//1为退出登录
	@Expose
	public int signout;
}
