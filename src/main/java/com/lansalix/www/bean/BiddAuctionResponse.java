/*
 * Pairs one BiddAuction with a network code; getAuction returns null and getNetCode returns 0
 * until they are set.
 */
package com.lansalix.www.bean;

public class BiddAuctionResponse {
	private BiddAuction auction;
	private int netCode;

	public BiddAuction getAuction() {
		return auction;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setAuction(BiddAuction auction) {
		this.auction = auction;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

}
