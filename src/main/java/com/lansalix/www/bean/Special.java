/*
 * Carries one auction special as twelve plain strings with getters and setters; it parses, checks
 * and derives nothing.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** An auction special (a session of lots). */
public class Special implements Serializable {

    /**
     * Though a count, this is kept as text, so arithmetic needs parsing, and sorting the raw
     * strings puts "10" before "9".
     */
    private String auctionCount;
    private String category;
    private String desc;
    /**
     * Start and end times stay as text exactly as set. Nothing here checks that startAt comes
     * before endAt or converts time zones, so any countdown must parse both.
     */
    private String endAt;
    private String from;
    private String id;
    private String indexLink;
    private String merchantName;
    /**
     * stage and status are two separate strings, and this class never relates one to the other.
     */
    private String stage;
    private String startAt;
    private String status;
    private String title;

    public String getAuctionCount() {
        return auctionCount;
    }

    public void setAuctionCount(String auctionCount) {
        this.auctionCount = auctionCount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored link unchanged; it is not resolved against any base address here.
     */
    public String getIndexLink() {
        return indexLink;
    }

    public void setIndexLink(String indexLink) {
        this.indexLink = indexLink;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
