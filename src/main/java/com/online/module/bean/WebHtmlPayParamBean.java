/*
 * Collects the pay parameters for an order as a Serializable bean: business type, express company
 * and fee, freight id, insurance amount and fee, order ids, pay amount, totals and address id.
 * Money values are split between Double fields and String fields, and each accessor returns its
 * field's own type without conversion, so an unset field reads as null.
 */
package com.online.module.bean;

import java.io.Serializable;

public class WebHtmlPayParamBean implements Serializable {
    private String busType;
    private String expressCompany;
    private Double expressFee;
    private String freightId;
    private Double insureAmount;
    /**
     * insureFee is a String, as is payAmount, while the other amounts are Double. Combining them
     * needs parsing first, and the String values may hold text that does not parse.
     */
    private String insureFee;
    private String orderIds;
    private String payAmount;

    public String getBusType() {
        return busType;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public Double getExpressFee() {
        return expressFee;
    }

    public String getFreightId() {
        return freightId;
    }

    public Double getInsureAmount() {
        return insureAmount;
    }

    public String getInsureFee() {
        return insureFee;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public Double getTotalFee() {
        return totalFee;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setExpressFee(Double expressFee) {
        this.expressFee = expressFee;
    }

    public void setFreightId(String freightId) {
        this.freightId = freightId;
    }

    public void setInsureAmount(Double insureAmount) {
        this.insureAmount = insureAmount;
    }

    public void setInsureFee(String insureFee) {
        this.insureFee = insureFee;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalFee(Double totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    /**
     * These three fields are declared after the accessors but are ordinary instance fields, so
     * Java serialization includes them just like the fields above.
     */
    private Double totalFee;
    private Double totalPrice;
    private String userAddressId;
}
