/*
 * Wraps the login reply: a Login object, the integer network code and a loadFailInfo text, each
 * stored and returned as given.
 */
package com.lansalix.www.bean;

public class LoginResponse {

	private Login login;
	private int netCode;
	private String loadFailInfo;

	public String getLoadFailInfo() {
		return loadFailInfo;
	}

	public Login getLogin(){
		return login;
	}

	public int getNetCode(){
		return netCode;
	}

	public void setLoadFailInfo(String loadFailInfo) {
		this.loadFailInfo = loadFailInfo;
	}

	public void setLogin(Login login) {
		this.login = login;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

}
