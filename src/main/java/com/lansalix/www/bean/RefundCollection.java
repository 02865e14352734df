/*
 * Describes one entry of a refund list: auction identifiers and name, prices and charges, delivery
 * type, dates, image data and two status values. Every money and date value is held as a String,
 * so the class does no arithmetic or formatting and callers parse as needed. Fields are
 * package-private with matching getters and setters. Names such as auction_category_id and
 * refuandStatus are used as they stand, which also makes them the keys a field-name-based JSON
 * mapper expects.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundCollection implements Serializable {

	int refuandStatus;  //退货退款状态
	String auctionNo;
	String auctionName;
	String id;
	String attentionDate;
	/**
	 * totalAmount, endPrice, serviceCharge and dealAmount are text. Summing them needs new
	 * BigDecimal or Double.parseDouble, both of which throw on null or empty strings.
	 */
	String totalAmount;
	String auctionType;
	String endPrice;
	String serviceCharge;
	String deliveryType;
	String picPath;
	String endDate;
	int auctionNum;
	String dealAmount;
	String characterName;
    String auctionId;
    String from;
    /**
     * An int rather than a boolean, so it defaults to 0 when absent and callers compare it
     * numerically.
     */
    int isArbitration;
    String orderId;
    String auction_category_id;
    /**
     * A String kept apart from the int refuandStatus; setting one never changes the other.
     */
    String status;
    /**
     * Independent of picPath: picPath is a single text path, while this list stays null unless
     * set.
     */
    ArrayList<Image> image;
	public String getAttentionDate() {
		return attentionDate;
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
	public String getAuctionType() {
		return auctionType;
	}
	public String getAuction_category_id() {
		return auction_category_id;
	}
	public String getCharacterName() {
		return characterName;
	}
	public String getDealAmount() {
		return dealAmount;
	}
	public String getDeliveryType() {
		return deliveryType;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getEndPrice() {
		return endPrice;
	}
	public String getFrom() {
		return from;
	}
	public String getId() {
		return id;
	}
	/**
	 * Returns the stored list itself, so adding to or clearing the result changes this entry.
	 */
	public ArrayList<Image> getImage() {
		return image;
	}
	public int getIsArbitration() {
		return isArbitration;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPicPath() {
		return picPath;
	}
	public int getRefuandStatus() {
		return refuandStatus;
	}
	public String getServiceCharge() {
		return serviceCharge;
	}
	public String getStatus() {
		return status;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setAttentionDate(String attentionDate) {
		this.attentionDate = attentionDate;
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
	public void setAuctionType(String auctionType) {
		this.auctionType = auctionType;
	}
	public void setAuction_category_id(String auction_category_id) {
		this.auction_category_id = auction_category_id;
	}
	public void setCharacterName(String characterName) {
		this.characterName = characterName;
	}
	public void setDealAmount(String dealAmount) {
		this.dealAmount = dealAmount;
	}
	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setEndPrice(String endPrice) {
		this.endPrice = endPrice;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(ArrayList<Image> image) {
		this.image = image;
	}
	public void setIsArbitration(int isArbitration) {
		this.isArbitration = isArbitration;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}
	public void setRefuandStatus(int refuandStatus) {
		this.refuandStatus = refuandStatus;
	}
	public void setServiceCharge(String serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
    
}
