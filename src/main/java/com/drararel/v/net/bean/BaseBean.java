/*
 * Shared status fields that the response beans extend; MyInfoSubscriber checks code before reading
 * any data.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class BaseBean {
	//返回码，0为成功
	@Expose
	public int code;
	//错误信息
	@Expose
	public String error;
}
