/*
 * BaseBean response whose data field is the list of Video items.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

import java.util.List;

public class VideoList extends BaseBean {
	@Expose
	public List<Video> data;
}
