/*
 * Represents one row of a receipt list as held inside ReceiptResponse. It covers auction identity
 * and name, merchant, image, prices, count, status, several date and deadline strings, and a
 * highlight flag. Every value except auctionNum and highlight is a String, so prices and dates are
 * kept as given and compared or formatted elsewhere. The class has no logic; its accessors only
 * read and write fields.
 */
package com.lansalix.www.bean;

public class Receipt {

    private String auctionName;
    private String totalPrice;
    private String actualAmount;
    /**
     * Unlike the other fields, auctionNum is package-private, so classes in the bean package can
     * reach it directly as well as through its accessors. As a primitive it reads 0 until set.
     */
    int auctionNum;
    /**
     * selectState is a String, not a boolean, so any selection check compares text values chosen
     * by the caller.
     */
    private String selectState;
    private String auctionType;
    private String status;
    /**
     * created, deadline and endAt are time values stored as text, and nothing here parses or
     * orders them.
     */
    private String created;
    private String deadline;
    private String auctionCategoryId;
    private String merchantName;
    private String image;
    private String merchantId;
    private String endAt;
    /**
     * id and auctionId are separate fields, so the receipt's own identifier is not assumed to
     * equal the auction's.
     */
    private String id;
    private String auctionId;
    private String auctionNo;
    /**
     * highlight defaults to false when never set.
     */
    private boolean highlight;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAuctionCategoryId() {
        return auctionCategoryId;
    }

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

    public String getCreated() {
        return created;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getSelectState() {
        return selectState;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAuctionCategoryId(String auctionCategoryId) {
        this.auctionCategoryId = auctionCategoryId;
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

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSelectState(String selectState) {
        this.selectState = selectState;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    /**
     * receiveLimitDate and receiveDeadline are two independent Strings. Nothing ties them to each
     * other or to deadline above.
     */
    private String receiveLimitDate;
    private String receiveDeadline;

    public String getReceiveDeadline() {
        return receiveDeadline;
    }

    public void setReceiveDeadline(String receiveDeadline) {
        this.receiveDeadline = receiveDeadline;
    }

    public String getReceiveLimitDate() {
        return receiveLimitDate;
    }

    public void setReceiveLimitDate(String receiveLimitDate) {
        this.receiveLimitDate = receiveLimitDate;
    }

    /**
     * delayRequest is also a String, so its states are whatever text values the sender uses.
     */
    private String delayRequest;

    public String getDelayRequest() {
        return delayRequest;
    }

    public void setDelayRequest(String delayRequest) {
        this.delayRequest = delayRequest;
    }
}
