/*
 * Holds one entry of an auction list: identity and names, dates, payment and shipping state, and
 * image URLs as string lists, with only getters and setters. Primitive fields such as days,
 * isshipable, orderEndDate and waitCharges default to 0 and the boolean flags default to false, so
 * an unset value cannot be told apart from a real zero or false. Because the class is named
 * Collection, code in this package that also uses java.util.Collection must qualify one of the two
 * names. CollectionResultList carries a list of these entries.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Collection implements Serializable {
    private String auctionId;
    private String auctionName;
    private String auctionNo;
    /**
     * auctionNum has no private modifier, so other classes in this package can read or write it
     * directly without going through the setter.
     */
    int auctionNum;
    private String auctionType;
    private String categoryId;
    private String characterName;
    private String dateText;
    private int days;
    private String endDate;
    private String exitBan;
    private String from;
    private boolean highlight;
    /**
     * images and thumbnails are ArrayList<String>, not image objects. The setters require an
     * ArrayList, and the getters return the stored lists themselves, so edits through them change
     * this entry.
     */
    private ArrayList<String> images;
    /**
     * isAttention and isPayable keep the is prefix in the field, but their accessors are
     * isAttention/setAttention and isPayable/setPayable, so bean-style readers expose them as
     * attention and payable.
     */
    private boolean isAttention;
    private boolean isPayable;
    /**
     * isshipable is an int rather than a boolean, and nothing here limits it to 0 or 1; it is read
     * through getIsshipable, not an is-style getter.
     */
    private int isshipable;
    private boolean limit;
    private String logisticId;
    private String logisticTips;
    /**
     * orderEndDate is an int while endDate is a String, so the two dates arrive in different forms
     * and need separate handling.
     */
    private int orderEndDate;
    private String orderId;
    private String payState;
    private String picPath;
    private String status;
    private ArrayList<String> thumbnails;
    private String totalAmount;
    private String unpayableTips;
    private boolean virtualAuction;
    /**
     * waitCharges is a double while totalAmount is a String, so combining the two requires parsing
     * totalAmount first.
     */
    private double waitCharges;

    public String getAuctionId() {
        return auctionId;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public int getAuctionNum() {
        return auctionNum;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getDateText() {
        return dateText;
    }

    public int getDays() {
        return days;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExitBan() {
        return exitBan;
    }

    public String getFrom() {
        return from;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getIsshipable() {
        return isshipable;
    }

    public String getLogisticId() {
        return logisticId;
    }

    public String getLogisticTips() {
        return logisticTips;
    }

    public int getOrderEndDate() {
        return orderEndDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayState() {
        return payState;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getThumbnails() {
        return thumbnails;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnpayableTips() {
        return unpayableTips;
    }

    public double getWaitCharges() {
        return waitCharges;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public boolean isLimit() {
        return limit;
    }

    public boolean isPayable() {
        return isPayable;
    }

    public boolean isVirtualAuction() {
        return virtualAuction;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExitBan(String exitBan) {
        this.exitBan = exitBan;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIsshipable(int isshipable) {
        this.isshipable = isshipable;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public void setLogisticId(String logisticId) {
        this.logisticId = logisticId;
    }

    public void setLogisticTips(String logisticTips) {
        this.logisticTips = logisticTips;
    }

    public void setOrderEndDate(int orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayable(boolean payable) {
        isPayable = payable;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnails(ArrayList<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnpayableTips(String unpayableTips) {
        this.unpayableTips = unpayableTips;
    }

    public void setVirtualAuction(boolean virtualAuction) {
        this.virtualAuction = virtualAuction;
    }

    public void setWaitCharges(double waitCharges) {
        this.waitCharges = waitCharges;
    }
}
