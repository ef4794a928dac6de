/*
 * Result object, not based on BaseBean, with an int code, an int affected and an error String.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;

public class Impression {
	@Expose
	public int code;
	@Expose
	public int affected;
	@Expose
	public String error;
}
