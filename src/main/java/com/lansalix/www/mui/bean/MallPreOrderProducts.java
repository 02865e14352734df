/*
 * Carries one product line of an order being prepared, together with customer fields, a nested
 * MallDetailBean and price and fee values. Everything is stored and returned exactly as set, and
 * the class computes no totals, so any relation between price, quantity and the amount fields is
 * kept, if at all, by the code that fills it.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

public class MallPreOrderProducts implements Serializable {
    /**
     * A boxed Double, so it is null when unset, unlike quantity, a primitive int that reads as 0.
     */
    private Double buyAmount;
    private String customerId;
    private String customerName;
    private String defaultSettle;
    /**
     * price, serviceAmount and serviceFee are strings, so arithmetic on them needs parsing first;
     * buyAmount is the only amount held as a number.
     */
    private String price;
    /**
     * setProduct stores the reference it receives, so changes made through that same reference
     * also show through getProduct.
     */
    private MallDetailBean product;
    private String productIcon;
    private String productName;
    private String productNo;
    private int quantity;
    private String serviceAmount;
    private String serviceFee;
    private String status;

    public Double getBuyAmount() {
        return buyAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDefaultSettle() {
        return defaultSettle;
    }

    public String getPrice() {
        return price;
    }

    public MallDetailBean getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStatus() {
        return status;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDefaultSettle(String defaultSettle) {
        this.defaultSettle = defaultSettle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(MallDetailBean product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
