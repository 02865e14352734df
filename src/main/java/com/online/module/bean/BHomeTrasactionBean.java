/*
 * Plain holder for a transaction summary: auction number, end time, id, price and title. It is
 * filled and read through its setters and getters and has no other logic.
 */
package com.online.module.bean;

public class BHomeTrasactionBean {

    private String auctionNo;
    private String endAt;
    private String id;
    /**
     * Boxed Double, so an absent price reads as null rather than 0.0.
     */
    private Double price;
    private String title;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
