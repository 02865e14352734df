/*
 * Wraps a reservation list reply: a success flag, a status string, a total count, a detial message
 * and the BookingData entries.
 */
package com.lansalix.www.bean;

import java.util.List;

/**
 * 预约列表
 */

public class ReservationListResponse {

    /**
     * isSuccess : true
     * status : 200
     * total : 2
     * detial :
     * data : [{"orderId":"1","auctionPrice":123,"briefIntroduction":"成人票","status":"待付款","effectiveTime":15}]
     */

    private boolean isSuccess;
    /**
     * Declared as String while the sample shows 200, so checks must compare against the text
     * "200".
     */
    private String status;
    /**
     * Taken from the reply, not from data.size(). The sample has total 2 with a one-element data
     * array, so the two can differ.
     */
    private int total;
    private String detial;
    private List<BookingData> data;

    /**
     * The field is named isSuccess, so a field-based mapper reads the key isSuccess, while a
     * property-based one maps these accessors to success.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDetial() {
        return detial;
    }

    public void setDetial(String detial) {
        this.detial = detial;
    }

    public List<BookingData> getData() {
        return data;
    }

    public void setData(List<BookingData> data) {
        this.data = data;
    }

}
