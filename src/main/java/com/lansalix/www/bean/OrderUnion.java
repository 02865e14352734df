/*
 * Serializable record of one order or followed lot, laid out as flat fields: lot identity and
 * category, quantities, prices and fees, address and region ids, payment and logistics details,
 * dates, images and flags. Every field has a plain getter and setter with no checks, so the object
 * is filled field by field and read back unchanged. Money values and dates are mostly strings,
 * while counts, region ids, score and status are ints, so code that computes with amounts has to
 * parse them. Because it implements Serializable, Java serialization can write it whole, together
 * with its Image lists.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class OrderUnion implements Serializable {

    /**
     * Fields have package access, so classes in this package can read and write them directly
     * without going through the setters.
     */
    String address;

    /**
     * 地址
     */
    String addressFull;

    /**
     * 关注时间
     */
    String attentionDate;
    /**
     * 展品id
     */
    String auctionId;
    /**
     * 展品名字
     */
    String auctionName;
    /**
     * 展品拍卖号
     */
    String auctionNo;
    /**
     * 展品数量
     */
    int auctionNum;
    /**
     * 展品分类
     */
    String auction_category_id;

    String characterName;
    /**
     * 市Id
     */
    int cityId;

    /**
     * Kept as an int; PayAndExpressBean keeps a field of the same name as a Long, so a value
     * copied from here widens without loss, while a copy in the other direction can overflow.
     */
    int consumeScore;

    /**
     * Region ids (country here, province and city among the other fields) are ints and read 0 when
     * never set, so 0 cannot be told apart from "not given".
     */
    int countryId;

    String dateText;

    /**
     * The only amount kept as an int; totalAmount, endPrice, serviceCharge and logisticCost are
     * strings and must be parsed before any arithmetic with it.
     */
    int dealAmount;

    String deliveryType;

    String endDate;

    String endPrice;

    String from;

    /**
     * The booleans highlight and limit use isX getters, while the int flags isFreezed and
     * isPayable use getIsX, keeping the field names as they are.
     */
    boolean highlight;
    /**
     * 本条信息的id
     */
    String id;

    /**
     * There are two separate Image lists, this one and thumbnails; either may be null until set,
     * and the setter stores the given list itself, so later changes to that list show here. Java
     * serialization writes every element, so each Image must itself be serializable, or
     * writeObject throws NotSerializableException.
     */
    List<Image> image;

    /**
     * This flag is carried as an int, not a boolean; nothing in this class interprets its values.
     */
    int isFreezed;

    int isPayable;

    boolean limit;

    String logisticCost;

    String logisticTips;

    String logisticsNo;

    String orderId;

    String payDate;

    /**
     * Dates such as payDate, payLimitDate, endDate and attentionDate are raw strings, with no
     * parsing or format check here.
     */
    String payLimitDate;
    /**
     * 图片地址
     */
    String picPath;
    /**
     * 省Id
     */
    int provinceId;

    String serviceCharge;
    /**
     * 订单所处状态
     */
    int status;

    List<Image> thumbnails;

    String totalAmount;

    String unpayableTips;

    /**
     * address and addressFull are independent strings; setting one never updates the other.
     */
    public String getAddress() {
        return address;
    }

    public String getAddressFull() {
        return addressFull;
    }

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

    public String getAuction_category_id() {
        return auction_category_id;
    }

    public String getCharacterName() {
        return characterName;
    }

    public int getCityId() {
        return cityId;
    }

    public int getConsumeScore() {
        return consumeScore;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getDateText() {
        return dateText;
    }

    public int getDealAmount() {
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
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * order's data.
     */
    public List<Image> getImage() {
        return image;
    }

    public int getIsFreezed() {
        return isFreezed;
    }

    public int getIsPayable() {
        return isPayable;
    }

    public String getLogisticCost() {
        return logisticCost;
    }

    public String getLogisticTips() {
        return logisticTips;
    }

    public String getLogisticsNo() {
        return logisticsNo;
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

    public String getPicPath() {
        return picPath;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public int getStatus() {
        return status;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnpayableTips() {
        return unpayableTips;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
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

    public void setAuction_category_id(String auction_category_id) {
        this.auction_category_id = auction_category_id;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setConsumeScore(int consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setDealAmount(int dealAmount) {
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

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public void setIsFreezed(int isFreezed) {
        this.isFreezed = isFreezed;
    }

    public void setIsPayable(int isPayable) {
        this.isPayable = isPayable;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public void setLogisticCost(String logisticCost) {
        this.logisticCost = logisticCost;
    }

    public void setLogisticTips(String logisticTips) {
        this.logisticTips = logisticTips;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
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

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbnails(List<Image> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnpayableTips(String unpayableTips) {
        this.unpayableTips = unpayableTips;
    }

}
