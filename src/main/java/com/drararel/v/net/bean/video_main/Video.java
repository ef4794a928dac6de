/*
 * One feed entry. Its exposed fields map a video's ids, title, author, cover, play address,
 * duration text and prices from JSON. Its other fields let the same object also carry a TTFeedAd
 * and list position.
 */
package com.drararel.v.net.bean.video_main;

import com.google.gson.annotations.Expose;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class Video {
	//视频dbid
	@Expose
	public String id;  
	//标题
	@Expose
	public  String title;
	//作者头像
	@Expose
	public String author_headimgurl;
	//作者名称
	@Expose
	public String author_name;
	//封面地址
	@Expose
	public String thumbnail;
	//视频地址
	@Expose
	public String video_url;
	//视频vid
	@Expose
	public String vid;
	//视频时长
	@Expose
	public String duration;
	/**
	 * highprice and price are ints, while price_rmb holds the price as display text.
	 */
	@Expose
	public int highprice;
	//视频类型
	@Expose
	public int type;
	//视频价格
	@Expose
	public int price;
	//价格描述
	@Expose
	public String price_rmb;
	@Expose
	public String platform;

	// 以下字段没有 @Expose，不参与 JSON 解析
	public TTFeedAd ad;
	public int adType;
	public String adtag;
	public String itemAdType;
	public int position;
	public int status;
	public String tuiaStr;
	
}
