/*
 * One selectable option: an amount, a coin cost, and a 0/1 selected flag.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;

public class TiOption {
	//提现金额（元）
	@Expose
	public String amount;
	//扣除金币
	@Expose
	public String coins;
	//是否选中，0未选中 1选中
	@Expose
	public int type;
}
