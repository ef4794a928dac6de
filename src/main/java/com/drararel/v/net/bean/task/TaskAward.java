/*
 * Response bean carrying the awarded coin amount as a string.
 */
package com.drararel.v.net.bean.task;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class TaskAward extends BaseBean {
	//奖励金币
	@Expose
	public String award;
}
