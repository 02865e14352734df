/*
 * Holds one obtained auction record as a flat set of fields: item identity and naming, status,
 * closing price, totals, rating details, video link, end date, service charge, score, order and
 * tax details, and the deal amount. It is Serializable and has no logic beyond paired getters and
 * setters, so it can be passed whole between components or stored with Java serialization. Money
 * values and dates are held as strings, while counts and flags use Integer, which stays null until
 * set.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class ZyAlreadyGetBean implements Serializable {

    private String from;
    private String auctionNo;
    private String auctionName;
    /**
     * The only primitive field, so it reads 0 when never set, unlike the Integer fields, which
     * read null.
     */
    private int checkedType;
    private String auctionType;
    private String characterName;
    private String picPath;
    private String descrCharacter;
    private String status;
    /**
     * Prices and amounts are text; parse them before comparing or adding.
     */
    private String endPrice;
    private String totalAmount;
    /**
     * Integer rather than int, so a missing value can be told apart from 0.
     */
    private Integer auctionNum;
    private String auctionId;
    private String ratingAgency;
    private String ratingNumber;
    private String videoUrl;
    /**
     * A string, not a boolean, so its values are compared as text.
     */
    private String isHiddenPrice;
    private String endDate;
    private String serviceCharge;
    /**
     * The Integer fields from here to isYesTax are returned unchanged by their getters, so callers
     * that unbox them must handle null first.
     */
    private Integer consumeScore;
    private Integer orderId;
    private String taxId;
    private Integer isPayTax;
    private Integer isYesTax;
    private String dealAmount;
    /**
     * Returns null when the deal amount was never set.
     */
    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    /**
     * Hands back the boxed value without unboxing, so a null comes back as null instead of
     * throwing.
     */
    public Integer getIsYesTax() {
        return isYesTax;
    }

    public void setIsYesTax(Integer isYesTax) {
        this.isYesTax = isYesTax;
    }

    public Integer getIsPayTax() {
        return isPayTax;
    }

    public void setIsPayTax(Integer isPayTax) {
        this.isPayTax = isPayTax;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getConsumeScore() {
        return consumeScore;
    }

    public void setConsumeScore(Integer consumeScore) {
        this.consumeScore = consumeScore;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    /**
     * Always returns a number, since the field behind it is an int.
     */
    public int getCheckedType() {
        return checkedType;
    }

    public void setCheckedType(int checkedType) {
        this.checkedType = checkedType;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getDescrCharacter() {
        return descrCharacter;
    }

    public void setDescrCharacter(String descrCharacter) {
        this.descrCharacter = descrCharacter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(Integer auctionNum) {
        this.auctionNum = auctionNum;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getRatingAgency() {
        return ratingAgency;
    }

    public void setRatingAgency(String ratingAgency) {
        this.ratingAgency = ratingAgency;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIsHiddenPrice() {
        return isHiddenPrice;
    }

    public void setIsHiddenPrice(String isHiddenPrice) {
        this.isHiddenPrice = isHiddenPrice;
    }

    /**
     * The end date comes back as the raw string it was set with; nothing here parses or formats
     * it.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
