/*
 * A title and url pair, one entry in the Shoutu.links list.
 */
package com.drararel.v.net.bean.task.shoutu;

import com.google.gson.annotations.Expose;

public class ShoutuItem {

	@Expose
	public String title;

	@Expose
	public String url;

}
