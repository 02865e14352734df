/*
 * Stores one booking record as strings: amount, date and its display text, card type and id,
 * company address, item count, remarks, status and user name. Nothing is parsed or checked, so
 * amount and itemsCount may hold any text.
 */
package com.lansalix.www.bean;

public class BookingInfo {

	private String amount;

	/**
	 * bookinDate and dateText are separate fields; setting one leaves the other unchanged.
	 */
	private String bookinDate;

	private String cardId;

	private String cardType;

	private String companyAddress;

	private String dateText;

	private String id;

	/**
	 * itemsCount is a String, so a count of 3 is stored as the text "3" and must be parsed before
	 * arithmetic.
	 */
	private String itemsCount;

	private String remarks;

	private String status;

	private String userName;

	public String getAmount() {
		return amount;
	}

	public String getBookinDate() {
		return bookinDate;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getDateText() {
		return dateText;
	}

	public String getId() {
		return id;
	}

	public String getItemsCount() {
		return itemsCount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getStatus() {
		return status;
	}

	public String getUserName() {
		return userName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBookinDate(String bookinDate) {
		this.bookinDate = bookinDate;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setDateText(String dateText) {
		this.dateText = dateText;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemsCount(String itemsCount) {
		this.itemsCount = itemsCount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
