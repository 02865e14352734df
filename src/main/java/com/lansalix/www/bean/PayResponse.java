/*
 * Collects what a payment request can return. That is status and detail text, an error message
 * with netCode, the appPayRequest, paymentId and payUrl values, the related OrderInfo, a success
 * flag and a PayFrees breakdown. It only stores values and no field depends on another, so callers
 * decide which ones are filled for a given payment.
 */
package com.lansalix.www.bean;

import com.lansalix.www.pay.OrderInfo;

public class PayResponse {

    private String status;
    private String detail;
    private String error;
    private int netCode;
    private String appPayRequest;
    private String paymentId;
    private String payUrl;
    private OrderInfo order;

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public String getDetail() {
        return detail;
    }

    public String getError() {
        return error;
    }

    public int getNetCode() {
        return netCode;
    }

    public OrderInfo getOrder() {
        return order;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getStatus() {
        return status;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * isSuccess is a primitive and reads false until set. It is separate from status and netCode,
     * and nothing here keeps the three consistent.
     */
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * feesData is null until set.
     */
    private PayFrees feesData;

    public PayFrees getFeesData() {
        return feesData;
    }

    public void setFeesData(PayFrees feesData) {
        this.feesData = feesData;
    }
}
