/*
 * Holds one logistics record as plain mutable properties, each read and written through a matching
 * getter and setter that stores or returns the value unchanged. Fees, dates, address and card
 * details are strings, while consumeScore, count, status and type are boxed Integers that stay
 * null until set. Instances travel whole through Serializable, for example inside LogisticModel's
 * list. No serialVersionUID is declared, so the runtime derives one from the class shape, and
 * adding or renaming fields changes it.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * 物流
 * 
 * 
 */
public class Logistic implements Serializable {

    public String getAddress() {

	return address;
    }
    public String getAddressFull() {

	return addressFull;
    }
    /**
     * Returned as the raw string that was set, with no parsing or checks, so code doing arithmetic
     * must parse it and handle null or non-numeric text itself.
     */
    public String getAmount() {

	return amount;
    }
    public String getBookingDate() {

	return bookingDate;
    }

    /**
     * bookingDay and bookingDate are separate fields; setting one never updates the other.
     */
    public String getBookingDay() {
	return bookingDay;
    }
    public String getCardNum() {

	return cardNum;
    }
    public String getCardType() {

	return cardType;
    }
    /**
     * This is a boxed Integer, so it is null until setConsumeScore runs, and assigning it to an
     * int without a null check throws NullPointerException.
     */
    public Integer getConsumeScore() {

	return consumeScore;
    }
    public Integer getCount() {

	return count;
    }
    public String getCreatedAt() {

	return createdAt;
    }
    public String getDeliveryAt() {

	return deliveryAt;
    }
    public String getId() {

	return id;
    }
    public String getKeepFee() {
	return keepFee;
    }

    public String getLogisticTypeName() {

	return logisticTypeName;
    }

    public String getRemark() {

	return remark;
    }
    /**
     * Returns the status code as set; like type, it is null until set, and this class has no
     * mapping from the number to a label.
     */
    public Integer getStatus() {

	return status;
    }
    public Integer getType() {

	return type;
    }
    public String getUnit() {

	return unit;
    }
    public String getUserName() {

	return userName;
    }
    public void setAddress(String address) {

	this.address = address;
    }
    public void setAddressFull(String addressFull) {

	this.addressFull = addressFull;
    }
    public void setAmount(String amount) {

	this.amount = amount;
    }
    public void setBookingDate(String bookingDate) {

	this.bookingDate = bookingDate;
    }

    public void setBookingDay(String bookingDay) {

	this.bookingDay = bookingDay;
    }
    public void setCardNum(String cardNum) {

	this.cardNum = cardNum;
    }
    public void setCardType(String cardType) {

	this.cardType = cardType;
    }
    public void setConsumeScore(Integer consumeScore) {

	this.consumeScore = consumeScore;
    }
    public void setCount(Integer count) {

	this.count = count;
    }
    public void setCreatedAt(String createdAt) {

	this.createdAt = createdAt;
    }

    public void setDeliveryAt(String deliveryAt) {

	this.deliveryAt = deliveryAt;
    }

    public void setId(String id) {

	this.id = id;
    }
    public void setKeepFee(String keepFee) {

	this.keepFee = keepFee;
    }
    public void setLogisticTypeName(String logisticTypeName) {

	this.logisticTypeName = logisticTypeName;
    }
    public void setRemark(String remark) {

	this.remark = remark;
    }
    public void setStatus(Integer status) {

	this.status = status;
    }

    public void setType(Integer type) {

	this.type = type;
    }
    public void setUnit(String unit) {
	this.unit = unit;
    }
    public void setUserName(String userName) {
	this.userName = userName;
    }
    // 地址
    private String address;
    // 详细地址
    private String addressFull;
    // 费用
    private String amount;
    // 申请时间
    private String bookingDate;
    // 预约物流时间
    private String bookingDay;
    // 证号
    private String cardNum;
    // 证件类型
    private String cardType;
    // 消耗积分
    private Integer consumeScore;
    // 数量
    private Integer count;
    // 创建时间
    private String createdAt;
    // 发货时间
    private String deliveryAt;
    // id
    private String id;
    // 存储费用
    private String keepFee;
    // 物流类型名称
    private String logisticTypeName;
    // 备注
    private String remark;
    // 物流状态
    private Integer status;
    // 物流类型
    private Integer type;
    // 物流单位
    private String unit;
    // 用户名
    private String userName;

}
