/*
 * List response wrapping JinbiInfo entries in data, plus the inherited status.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class JinbiDetail extends BaseBean {
	@Expose
	public List<JinbiInfo> data;
}
