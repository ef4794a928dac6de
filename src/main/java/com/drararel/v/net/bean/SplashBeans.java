/*
 * Splash response giving the new-user flag and a nested Ad that names the ad platform and the
 * slot.
 */
package com.drararel.v.net.bean;

import com.google.gson.annotations.Expose;

public class SplashBeans extends BaseBean {
	//是否新用户
	@Expose
	public int isnew;
	//开屏广告
	@Expose
	public Ad ad;

	public static class Ad {
		//广告平台 tencent/baidu/tuia/toutiao/ttbig
		@Expose
		public String platform;
		//广告位ID
		@Expose
		public String id;
	}
}
