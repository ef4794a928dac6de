/*
 * Gson-exposed holder of the fvkey and fn Strings plus a Ul object.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;

public class A_Vi {
	@Expose
	public String fvkey;
	@Expose
	public Ul ul;
	@Expose
	public String fn;
	
}
