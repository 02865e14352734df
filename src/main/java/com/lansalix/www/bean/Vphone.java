/*
 * Pairs an int netCode with a raw response string; neither is parsed or checked here, so callers
 * interpret both.
 */
package com.lansalix.www.bean;

public class Vphone {
	private int netCode;
	private String strResponse;

	public int getNetCode() {
		return netCode;
	}

	public String getStrResponse() {
		return strResponse;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	public void setStrResponse(String strResponse) {
		this.strResponse = strResponse;
	}

}
