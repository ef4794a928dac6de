/*
 * Video detail response carrying separate share URLs for friends and for timeline posts.
 */
package com.drararel.v.net.bean.article_detail;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class VideoDetails extends BaseBean {
	//分享到好友的地址
	@Expose
	public String share_url;
	//分享到朋友圈的地址
	@Expose
	public String timeline_url;
}
