/*
 * Holds two boxed totals, a Long integral count and a Double price, each null until its setter is
 * called.
 */
package com.online.module.bean;

public class BUserWaitTotalBean {
    private Long totalIntegral;
    private Double totalPrice;

    public Long getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Long totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
