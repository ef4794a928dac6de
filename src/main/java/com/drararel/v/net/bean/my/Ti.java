/*
 * Response whose result string reports the request's outcome state.
 */
package com.drararel.v.net.bean.my;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class Ti extends BaseBean {
	//success / fail / pending
	@Expose
	public String result;
}
