/*
 * BaseBean response holding the shade's int state, its int display duration and a shareto String.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class Shade extends BaseBean {
	//幕布状态
	@Expose
	public int state;
	//幕布展示时长
	@Expose
	public int duration;
	@Expose
	public String shareto;
}
