/*
 * Response bean for the task screen, holding an image link, a check-in flag, the Task list and the
 * per-day CheckinCoin rewards.
 */
package com.drararel.v.net.bean.task;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class Tasks extends BaseBean {
	//收入图片地址（晒收入用）
	@Expose
	public String income_image_url;
	//0未签到 1已签到
	@Expose
	public int checkin_status;
	@Expose
	public List<Task> tasks;
	//签到天数奖励
	@Expose
	public List<CheckinCoin> checkin;
}
