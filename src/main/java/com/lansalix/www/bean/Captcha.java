/*
 * Holds a captcha identifier and its expiry as text; neither is parsed or checked here.
 */
package com.lansalix.www.bean;

public class Captcha {
	private String captchaId;
	private String expire;

	public String getCaptchaId() {
		return captchaId;
	}

	public String getExpire() {
		return expire;
	}

	public void setCaptchaId(String captchaId) {
		this.captchaId = captchaId;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}
	

}
