/*
 * Pairs two ints, netCode and result, both 0 until set, so an unset result reads as 0.
 */
package com.lansalix.www.bean;

public class WXPayResultResponse {
	private int netCode;
	private int result;

	public int getNetCode() {
		return netCode;
	}

	public int getResult() {
		return result;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
