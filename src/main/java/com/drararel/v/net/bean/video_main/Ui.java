/*
 * Gson-exposed holder for the ints dt, dtc and vt and a url String.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;

public class Ui {
	@Expose
	public int dt;
	@Expose
	public int dtc;
	@Expose
	public int vt;
	@Expose
	public String url;
	
}
