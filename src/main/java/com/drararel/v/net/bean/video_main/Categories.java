/*
 * BaseBean response that holds the Categorie list in data and a long nextbonus value.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class Categories extends BaseBean {
	@Expose
	public List<Categorie> data;
	@Expose
	public long nextbonus;
}
