/*
 * Options response: prompt text, balance and exchange rate, all as strings, plus the TiOption
 * list.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class TiOptions extends BaseBean {
	//提示文字
	@Expose
	public String prompt1rmb;
	//余额（元）
	@Expose
	public String value;
	//多少金币兑换1元
	@Expose
	public String exchangerate;
	@Expose
	public List<TiOption> options;
}
