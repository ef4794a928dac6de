/*
 * Mutable holder for server-supplied switches, URLs and channel lists, with public fields and no
 * behavior of its own.
 */
package com.drararel.v.net.bean;

//在线参数，由 OnlineParamSubscriber 手工解析填充
public class OnlineParameterBean {
	public String[] channel;
	public String recommendBgUrl;
	public int jumpSwitch;
	public String jumpPkg;
	public String[] applicationChanbel;
	public int applicationAudit;
	public int topH5Switch;
	public String topH5Tite;
	public String topH5Url;
	public String csjListTag;
}
