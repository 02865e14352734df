/*
 * Carries one lot order to the order screens as plain fields with getters and setters, and does no
 * parsing or checking of its own. Money, counts and dates arrive and stay as strings, flags as
 * primitive booleans, a few figures as int or double, and the pictures as two string lists. No
 * field depends on another, so whoever fills the object must keep pairs such as amount and
 * totalAmount, or date and dateText, consistent.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/** A lot order of the user (to pay, to dispatch, booked): the lot, its price and count, dates, state, way of delivery, pictures and payability. */
public class Order implements Serializable {

    /**
     * Two identifiers are held side by side; neither getter falls back to the other, so code must
     * read the one the screen expects.
     */
    private String id;
    private String orderId;
    /**
     * These fields describe the lot itself; auctionNum further down is an int and is separate from
     * auctionNo, which is text.
     */
    private String auctionId;
    private String auctionName;
    private String auctionNo;
    private String auctionType;
    private String categoryId;
    private String characterName;
    private String from;
    /**
     * Amounts are kept as text, so any sum or comparison needs parsing first, and parsing fails on
     * null or non-numeric values; no rounding or currency handling happens here.
     */
    private String amount;
    private String totalAmount;
    /**
     * Unlike auctionNum and days, this is a string, so a missing count is null rather than zero.
     */
    private String count;
    /**
     * Dates are stored as text exactly as set, with no format or time zone applied; dateText is a
     * separate field, not derived from date.
     */
    private String date;
    private String dateText;
    private String endDate;
    private String orderEndDate;
    private String bookingDate;
    /**
     * state, status and payState are three independent strings, and nothing here reconciles them.
     */
    private String state;
    private String status;
    private String payState;
    private String way;
    private String logisticId;
    /**
     * Tip strings are display text; unpayableTips is not tied to payable, so a caller can set one
     * without the other.
     */
    private String logisticTips;
    private String unpayableTips;
    private String exitBan;
    private String picPath;
    private String note;
    private String username;
    private String address;
    /**
     * Primitive flags default to false when never set, so a missing value reads the same as an
     * explicit false.
     */
    private boolean attention;
    private boolean highlight;
    private boolean limit;
    private boolean payable;
    private boolean virtualAuction;
    /**
     * The int fields default to 0 and waitCharges to 0.0 when unset, so zero cannot be told apart
     * from absent.
     */
    private int auctionNum;
    private int days;
    private double waitCharges;
    /**
     * The list passed to a setter is stored as is, and the getter returns that same reference, so
     * edits through either side show in both. Both lists stay null until set, and nothing ties the
     * two lists' lengths together.
     */
    private List<String> images;
    private List<String> thumbnails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getLogisticId() {
        return logisticId;
    }

    public void setLogisticId(String logisticId) {
        this.logisticId = logisticId;
    }

    public String getLogisticTips() {
        return logisticTips;
    }

    public void setLogisticTips(String logisticTips) {
        this.logisticTips = logisticTips;
    }

    public String getUnpayableTips() {
        return unpayableTips;
    }

    public void setUnpayableTips(String unpayableTips) {
        this.unpayableTips = unpayableTips;
    }

    public String getExitBan() {
        return exitBan;
    }

    public void setExitBan(String exitBan) {
        this.exitBan = exitBan;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    /**
     * Returns only the stored flag; it does not look at payState, state or status.
     */
    public boolean isPayable() {
        return payable;
    }

    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    public boolean isVirtualAuction() {
        return virtualAuction;
    }

    public void setVirtualAuction(boolean virtualAuction) {
        this.virtualAuction = virtualAuction;
    }

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * A double, so a value such as 0.1 is held only approximately; display code should format it
     * rather than print it raw.
     */
    public double getWaitCharges() {
        return waitCharges;
    }

    public void setWaitCharges(double waitCharges) {
        this.waitCharges = waitCharges;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }


}
