/*
 * Response holding the award string on top of the inherited status.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class Qiandao extends BaseBean {
	//签到奖励金币
	@Expose
	public String award;
}
