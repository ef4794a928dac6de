package com.drararel.v.net.bean.task;

import com.google.gson.annotations.Expose;

public class Task {
	//任务名称
	@Expose
	public String name;
	//奖励金币
	@Expose
	public String award;
	//任务说明
	@Expose
	public String desc;
	//图标地址
	@Expose
	public String icon;
	//需完成次数
	@Expose
	public int count;
	//已完成次数
	@Expose
	public int finished;
	//0未完成 1可领取 2已完成
	@Expose
	public int status;
	//1绑定手机 2邀请码 3看视频 4分享视频 5晒收入 6 8下载应用
	@Expose
	public int type;
	//下载任务等待秒数
	@Expose
	public int times;
}
