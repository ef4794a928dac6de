/*
 * Gson bean for one check-in day's reward text and its status flag.
 */
package com.drararel.v.net.bean.task;

import com.google.gson.annotations.Expose;

public class CheckinCoin {
	//当天签到奖励
	@Expose
	public String award;
	//0未签到 1已签到
	@Expose
	public int status;
}
