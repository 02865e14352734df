/*
 * Plain holder for one record that ties an auction's id and name to its own id, a status and a
 * user quota. All five are kept as strings, with plain getters and setters and no checks.
 */
package com.lansalix.www.bean;

public class Occupy {

	private String auctionId;
	
	private String auctionName;
	
	private String id;
	
	private String status;
	
	/**
	 * The quota is stored as text, so a caller that compares or sums it must parse it first.
	 */
	private String userQuota;

	public String getAuctionId() {
		return auctionId;
	}

	public String getAuctionName() {
		return auctionName;
	}

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public String getUserQuota() {
		return userQuota;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public void setAuctionName(String auctionName) {
		this.auctionName = auctionName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserQuota(String userQuota) {
		this.userQuota = userQuota;
	}
	
	
}
