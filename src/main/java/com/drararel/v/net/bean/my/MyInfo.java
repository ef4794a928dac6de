/*
 * Profile response read by MyInfoSubscriber; every field is a String, which it passes straight to
 * setText or Glide.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class MyInfo extends BaseBean {
	//昵称
	@Expose
	public String nickname;
	//头像
	@Expose
	public String headimgurl;
	//绑定的手机号
	@Expose
	public String phone;
	//金币余额
	@Expose
	public String coins;
	//今日金币
	@Expose
	public String today_coins;
	//累计金币
	@Expose
	public String total_coins;
}
