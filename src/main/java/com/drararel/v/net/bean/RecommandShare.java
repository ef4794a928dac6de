/*
 * One recommended share target, identified only by its package name.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class RecommandShare {
	//包名
	@Expose
	public String pkg;
}
