/*
 * Response telling whether charging can continue, alongside the inherited status fields.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class Jifei extends BaseBean {
	//1为还可以继续计费，0为不能
	@Expose
	public int charge;
}
