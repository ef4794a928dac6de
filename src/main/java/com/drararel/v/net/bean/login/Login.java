/*
 * Login response; besides the status fields it carries one access_token string.
 */
package com.drararel.v.net.bean.login;

import com.google.gson.annotations.Expose;
import com.drararel.v.net.bean.BaseBean;

public class Login extends BaseBean {
	//登录凭证，存为 uid
	@Expose
	public String access_token;
}
