/*
 * Carries the result of a captcha request: phone number, result code and message, network code and
 * the Captcha itself.
 */
package com.lansalix.www.bean;

public class CaptchaResponse {
	private String phoneNo;
	private String resultCode;
	private String resultMsg;
	private int netCode;
	private Captcha captcha;

	public Captcha getCaptcha() {
		return captcha;
	}
	
	public int getNetCode() {
		return netCode;
	}
	
	public String getPhoneNo() {
		return phoneNo;
	}
	
	/**
	 * The resultCode field is read and written through getReseltCode and setReseltCode; no
	 * accessor carries the field's own name.
	 */
	public String getReseltCode() {
		return resultCode;
	}
	
	public String getResultMsg() {
		return resultMsg;
	}
	
	public void setCaptcha(Captcha captcha) {
		this.captcha = captcha;
	}
	
	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
	
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	
	public void setReseltCode(String resultCode) {
		this.resultCode = resultCode;
	}
	
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
	
	

}
