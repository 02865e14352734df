/*
 * Holds the logistics side of a receipt: logistics number, address, total price and count, score,
 * highlight flag, and several deadline and delay-request strings. It implements Serializable so an
 * instance can be written and restored as a whole. Every field is a String or a primitive, and all
 * of these serialize without extra work.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping fields changes that value, and copies serialized earlier will then fail to load.
 */
public class ReceiptLogistic implements Serializable {
    /**
     * Most fields are package-private and readable directly within the bean package; only
     * consumeScore is private. tureReceiveLimitDate and receiveLimitDate are separate fields with
     * their own accessors.
     */
    String tureReceiveLimitDate;
    String logisticsNo;
    private int consumeScore;
    String address;
    String delayRequestTips;
    String deadline;
    /**
     * delayRequestTimes is a String, not a number, so any counting with it needs parsing first.
     */
    String delayRequestTimes;
    int auctionNum;
    String totalPrice;
    boolean highlight;
    String receiveLimitDate;
    String delayRequest;

    public String getDelayRequest() {
        return delayRequest;
    }

    public void setDelayRequest(String delayRequest) {
        this.delayRequest = delayRequest;
    }

    public String getAddress() {
        return address;
    }

    public int getAuctionNum() {
        return auctionNum;
    }

    public int getConsumeScore() {
        return consumeScore;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDelayRequestTimes() {
        return delayRequestTimes;
    }

    public String getDelayRequestTips() {
        return delayRequestTips;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getReceiveLimitDate() {
        return receiveLimitDate;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTureReceiveLimitDate() {
        return tureReceiveLimitDate;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setConsumeScore(int consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDelayRequestTimes(String delayRequestTimes) {
        this.delayRequestTimes = delayRequestTimes;
    }

    public void setDelayRequestTips(String delayRequestTips) {
        this.delayRequestTips = delayRequestTips;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setReceiveLimitDate(String receiveLimitDate) {
        this.receiveLimitDate = receiveLimitDate;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTureReceiveLimitDate(String tureReceiveLimitDate) {
        this.tureReceiveLimitDate = tureReceiveLimitDate;
    }
}
