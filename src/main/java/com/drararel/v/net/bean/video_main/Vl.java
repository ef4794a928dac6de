/*
 * Gson-exposed wrapper that holds a list of A_Vi entries under vi.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Vl {
	@Expose
	public List<A_Vi> vi;
	
}
