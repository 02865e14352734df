/*
 * Holds the fields of one application as plain getters and setters, with no logic of its own.
 */
package com.online.module.bean;

/**
 * A consignment application. status: 0 pending, 1 accepted, 2 received by the platform, 3 closed; picUrl holds "type|address" entries joined by "?".
 */
public class BUserApplyDetailBean {
    private String id;
    private String auctionContent;
    private String picUrl;
    private String createdAt;
    /**
     * Boxed, so status may be null when the server omits it; compare with a null check or equals
     * rather than unboxing.
     */
    private Integer status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuctionContent() {
        return auctionContent;
    }

    public void setAuctionContent(String auctionContent) {
        this.auctionContent = auctionContent;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
