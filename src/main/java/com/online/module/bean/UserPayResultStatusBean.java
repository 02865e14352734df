package com.online.module.bean;

/**
 * State of a payment as the pay service reports it; status "TRADE_SUCCESS" means paid.
 */
public class UserPayResultStatusBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
