/*
 * Response body, built on BaseBean, for the invite screen. It carries the invite code, the direct
 * and indirect counts, the income, the image, QR and H5 addresses, a StRedPacket bonus list,
 * ShoutuItem links and an int bonus_display. Counts and income are Strings, so callers must parse
 * them before doing arithmetic.
 */
package com.drararel.v.net.bean.task.shoutu;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;
import com.drararel.v.net.bean.StRedPacket;

import java.util.List;

public class Shoutu extends BaseBean {

	// 邀请码
	@Expose
	public String invite_code;

	// 我直接的徒弟数
	@Expose
	public String children;

	// 我间收的徒弟数
	@Expose
	public String grandchildren;

	// 徒弟为我贡献的收入值
	@Expose
	public String income;

	//邀请图片
	@Expose
	public String img_url;

	//邀请二维码地址
	@Expose
	public String invite_img;

	//邀请H5地址
	@Expose
	public String invite_url;

	@Expose
	public List<StRedPacket> bonus;
	@Expose
	public List<ShoutuItem> links;

	@Expose
	public int bonus_display;

}
