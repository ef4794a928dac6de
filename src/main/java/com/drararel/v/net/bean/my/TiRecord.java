/*
 * One past record with time, amount and status, all stored as strings.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;

public class TiRecord {
	//时间
	@Expose
	public String time;
	//金额（元）
	@Expose
	public String amount;
	//状态
	@Expose
	public String status;
}
