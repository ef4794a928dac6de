/*
 * Gson response bean pairing a running total string with a list of TiRecord rows.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class TiRecords extends BaseBean {
	//累计提现（元）
	@Expose
	public String sum;
	@Expose
	public List<TiRecord> data;
}
