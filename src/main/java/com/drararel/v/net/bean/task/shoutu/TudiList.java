/*
 * BaseBean response whose data field carries the list of Tudi entries.
 */
package com.drararel.v.net.bean.task.shoutu;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class TudiList extends BaseBean {
	
	@Expose
	public List<Tudi> data;
	
}
