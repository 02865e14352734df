/*
 * Carries an int netCode, error text, a nickNameCount string and a User from
 * com.online.module.bean.
 */
package com.lansalix.www.bean;

import com.online.module.bean.User;

public class UserResponse {
	private int netCode;
	private String errorInfo;
	/**
	 * Stored as a String, so a numeric reading needs parsing by the caller, and null passes
	 * through unchanged.
	 */
	private String nickNameCount;
	private User user;

	public String getErrorInfo() {
		return errorInfo;
	}

	public int getNetCode() {
		return netCode;
	}

	public String getNickNameCount() {
		return nickNameCount;
	}

	public User getUser() {
		return user;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	public void setNickNameCount(String nickNameCount) {
		this.nickNameCount = nickNameCount;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
