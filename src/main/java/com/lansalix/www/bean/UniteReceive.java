/*
 * Serializable flat record of forty-two private fields: thirty-one strings for ids, names, address
 * parts, contact data and date values, four doubles and five ints for amounts, counts, type and
 * status, and two booleans. Every setter stores its argument and every getter returns the field,
 * with no validation, conversion or derived values. Fields that are never set keep the Java
 * defaults of null, 0, 0.0 or false.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * Like Treasure, this class declares no serialVersionUID, so any change to the field set changes
 * the derived one and stops earlier serialized instances from being read.
 */
public class UniteReceive implements Serializable {
	private String address;
	/**
	 * Every id here is a String and nothing parses it, so two ids match only when their text is
	 * exactly equal.
	 */
	private String auctionCategoryId;
	private String auctionId;
	private String auctionName;
	private String auctionNo;
	/**
	 * auctionNum and auctionType default to 0 until set, so an unset value reads the same as an
	 * explicit 0.
	 */
	private int auctionNum;
	private int auctionType;
	private String characterName;
	private String cityId;
	private String countryId;
	/**
	 * created, payDate, deadline and the other date fields are plain strings; nothing here parses
	 * them, so comparing two of them needs conversion first, and string order follows time order
	 * only for a fixed-width format.
	 */
	private String created;
	/**
	 * dealAmount is a double, like totalPrice, actualAmount and endPrice; binary floating point
	 * cannot hold most decimal fractions exactly, so 0.1 plus 0.2 gives 0.30000000000000004, and
	 * sums of these values need rounding before display or comparison.
	 */
	private double dealAmount;
	private String delayRequestTips;
	private String delayRequestTimes;
	private String deadline;
	private String endAt;
	private String id;
	private String image;
	private String logisticsNo;
	private String merchantId;
	private String merchantName;
	private String orderId;
	private String payDate;
	private String payLimitDate;
	private String paymentId;
	private String provinceId;
	private String receiveDeadline;
	private String receiveLimitDate;
	private String specialId;
	private String specialName;
	/**
	 * Kept as spelled in its getter and setter, so any accessor-based mapping uses the key
	 * tureReceiveLimitDate.
	 */
	private String tureReceiveLimitDate;
	private String userId;
	/**
	 * userMobile and userName are stored without formatting or masking; each getter returns
	 * exactly what its setter received.
	 */
	private String userMobile;
	private String userName;
	private double totalPrice;
	private double actualAmount;
	private double endPrice;
	/**
	 * serviceCharge and logisticsCost are ints, unlike the double amounts, so they hold whole
	 * numbers only; in arithmetic with a double the int is promoted, so 5 plus 12.5 gives 17.5.
	 */
	private int serviceCharge;
	private int logisticsCost;
	/**
	 * status is an int with no range check; any value, including 0 when never set, is stored and
	 * returned as is.
	 */
	private int status;
	/**
	 * highlight and receiveHighlight default to false; their getters use the is prefix, so bean
	 * introspection names the properties highlight and receiveHighlight.
	 */
	private boolean highlight;
	private boolean receiveHighlight;

	public double getActualAmount() {
		return actualAmount;
	}

	public String getAddress() {
		return address;
	}

	public String getAuctionCategoryId() {
		return auctionCategoryId;
	}

	public String getAuctionId() {
		return auctionId;
	}

	public String getAuctionName() {
		return auctionName;
	}

	public String getAuctionNo() {
		return auctionNo;
	}

	public int getAuctionNum() {
		return auctionNum;
	}

	public int getAuctionType() {
		return auctionType;
	}

	public String getCharacterName() {
		return characterName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getCreated() {
		return created;
	}

	public String getDeadline() {
		return deadline;
	}

	public double getDealAmount() {
		return dealAmount;
	}

	public String getDelayRequestTimes() {
		return delayRequestTimes;
	}

	public String getDelayRequestTips() {
		return delayRequestTips;
	}

	public String getEndAt() {
		return endAt;
	}

	public double getEndPrice() {
		return endPrice;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public int getLogisticsCost() {
		return logisticsCost;
	}

	public String getLogisticsNo() {
		return logisticsNo;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPayLimitDate() {
		return payLimitDate;
	}

	public String getPaymentId() {
		return paymentId;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public String getReceiveDeadline() {
		return receiveDeadline;
	}

	public String getReceiveLimitDate() {
		return receiveLimitDate;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public String getSpecialId() {
		return specialId;
	}

	public String getSpecialName() {
		return specialName;
	}

	public int getStatus() {
		return status;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public String getTureReceiveLimitDate() {
		return tureReceiveLimitDate;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isHighlight() {
		return highlight;
	}

	public boolean isReceiveHighlight() {
		return receiveHighlight;
	}

	public void setActualAmount(double actualAmount) {
		this.actualAmount = actualAmount;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAuctionCategoryId(String auctionCategoryId) {
		this.auctionCategoryId = auctionCategoryId;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public void setAuctionName(String auctionName) {
		this.auctionName = auctionName;
	}

	public void setAuctionNo(String auctionNo) {
		this.auctionNo = auctionNo;
	}

	public void setAuctionNum(int auctionNum) {
		this.auctionNum = auctionNum;
	}

	public void setAuctionType(int auctionType) {
		this.auctionType = auctionType;
	}

	public void setCharacterName(String characterName) {
		this.characterName = characterName;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public void setDealAmount(double dealAmount) {
		this.dealAmount = dealAmount;
	}

	public void setDelayRequestTimes(String delayRequestTimes) {
		this.delayRequestTimes = delayRequestTimes;
	}

	public void setDelayRequestTips(String delayRequestTips) {
		this.delayRequestTips = delayRequestTips;
	}

	public void setEndAt(String endAt) {
		this.endAt = endAt;
	}

	public void setEndPrice(double endPrice) {
		this.endPrice = endPrice;
	}

	public void setHighlight(boolean highlight) {
		this.highlight = highlight;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLogisticsCost(int logisticsCost) {
		this.logisticsCost = logisticsCost;
	}

	public void setLogisticsNo(String logisticsNo) {
		this.logisticsNo = logisticsNo;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPayLimitDate(String payLimitDate) {
		this.payLimitDate = payLimitDate;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setReceiveDeadline(String receiveDeadline) {
		this.receiveDeadline = receiveDeadline;
	}

	public void setReceiveHighlight(boolean receiveHighlight) {
		this.receiveHighlight = receiveHighlight;
	}

	public void setReceiveLimitDate(String receiveLimitDate) {
		this.receiveLimitDate = receiveLimitDate;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setSpecialId(String specialId) {
		this.specialId = specialId;
	}

	public void setSpecialName(String specialName) {
		this.specialName = specialName;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Stores the value without relating it to actualAmount, dealAmount or endPrice; no setter
	 * recomputes another field.
	 */
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setTureReceiveLimitDate(String tureReceiveLimitDate) {
		this.tureReceiveLimitDate = tureReceiveLimitDate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
