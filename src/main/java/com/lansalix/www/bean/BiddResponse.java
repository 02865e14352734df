/*
 * Wraps a BiddMap of lots and filters with a network code that reads 0 until set.
 */
package com.lansalix.www.bean;

public class BiddResponse {
	private BiddMap bidds;
	private int netCode;

	public BiddMap getBidds() {
		return bidds;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setBidds(BiddMap bidds) {
		this.bidds = bidds;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

}
