/*
 * Serializable holder for a logistics summary of origin, total amount, logistic id, auction count,
 * total score, highlight flag, address and a date text.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class ReceiveLogistic implements Serializable {

    private String from;
    private String totalAmount;
    private String logisticId;
    /**
     * auctionNum, TotalScore and highlight are boxed types that stay null until set. Unboxing any
     * of them into an int or boolean, for example in a condition, throws a NullPointerException.
     */
    private Integer auctionNum;
    private Integer TotalScore;
    private Boolean highlight;
    private String address;
    private String dateText;

    public String getAddress() {
        return address;
    }

    public Integer getAuctionNum() {
        return auctionNum;
    }

    public String getDateText() {
        return dateText;
    }

    public String getFrom() {
        return from;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public String getLogisticId() {
        return logisticId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalScore() {
        return TotalScore;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuctionNum(Integer auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public void setLogisticId(String logisticId) {
        this.logisticId = logisticId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalScore(Integer totalScore) {
        // The field is named TotalScore with a capital T, so the setter assigns it without this.
        // The parameter totalScore does not shadow it.
        TotalScore = totalScore;
    }
}
