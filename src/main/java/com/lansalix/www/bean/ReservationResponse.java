/*
 * Wraps a single reservation reply with the same success flag, status and detial fields as
 * ReservationListResponse, but holds one BookingData object in data instead of a list.
 */
package com.lansalix.www.bean;

/**
 *  预约
 */

public class ReservationResponse {
    /**
     * isSuccess : true
     * status : 200
     * detial :
     * data : {"orderId":"6489D2E7CF65BA488099C4976F3A1A53","204155":[{"status":1,"auctionId":"204155","auctionNumber":1,"reservationDate":1495508933000,"confirmationId":"0EF21E743702B0BDC976D75152FFF10E","itemId":"204164","itemName":"wwwww","itemType":1}]}
     */

    private boolean isSuccess;
    private String status;
    private BookingData data;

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

    public BookingData getData() {
        return data;
    }

    public void setData(BookingData data) {
        this.data = data;
    }

    public String getDetial() {
        return detial;
    }

    public void setDetial(String detial) {
        this.detial = detial;
    }

    /**
     * Declared after the accessors, which has no effect: a mapper matches it by name, and it stays
     * null until set.
     */
    private String detial;
}
