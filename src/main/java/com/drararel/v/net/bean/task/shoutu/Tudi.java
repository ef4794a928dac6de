/*
 * One listed person's nickname, avatar URL and phone number, all held as Strings.
 */
package com.drararel.v.net.bean.task.shoutu;

import com.google.gson.annotations.Expose;

public class Tudi {

	//昵称
	@Expose
	public String nickname;
	//头像
	@Expose
	public String headimgurl;
	//手机号码
	@Expose
	public String phone;
}
