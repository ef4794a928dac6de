/*
 * Pairs a package name with the app id used when sharing through it.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class ShareParam {
	//包名
	@Expose
	public String pkg;
	//appid
	@Expose
	public String id;
}
