/*
 * One income record; amount and time are kept as strings.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;

public class JinbiInfo {
	//收入说明
	@Expose
	public String info;
	//金币数
	@Expose
	public String amount;
	//时间
	@Expose
	public String time;
}
