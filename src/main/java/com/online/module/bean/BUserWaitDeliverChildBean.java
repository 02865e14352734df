/*
 * Holds one pending-pickup item as a plain Serializable bean: auction, category, order, payment,
 * storage, logistics and certificate details plus two image lists. Each field sits behind a getter
 * and setter that store exactly what they receive, null included, with no parsing or validation.
 * The selection flags isChecked and isAddCertificate sit beside these values, and
 * BUserWaitDeliverGroupBean collects items of this type in its auctions list. The inner classes
 * ThumbnailsBeanX and ImagesBeanX each describe one image and, being non-static, are bound to an
 * enclosing item.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待提货子项数据
 */
public class BUserWaitDeliverChildBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class structure.
     * Adding, removing or retyping a field changes that value, and instances serialized before the
     * change then fail to deserialize.
     */
    private String auctionNo;
    private String auctionStatus;
    private String author;
    private String bidStatus;
    /**
     * completedCharges is a String while waitCharges is a Double, so the two amounts cannot be
     * compared or added without converting one of them first.
     */
    private String categoryId;       //一级分类编号
    private String categoryName;
    private String categoryPath;
    private String character;
    private String characterName;
    private String completedCharges;
    /**
     * Boxed type: null means no value was set, and auto-unboxing a null into a primitive throws
     * NullPointerException. The same holds for every Integer, Long, Double and Boolean field in
     * this class.
     */
    private Long consumeScore;//积分商品消耗积分
    private Integer days;
    private String deliveryLimitDate;
    private String exitBan;
    private String id;
    /**
     * These is-prefixed flags are Strings, not Booleans, so checks must compare text. The class
     * defines no constants for their allowed values and accepts any string.
     */
    private String isBooked;
    private String isFreezed;
    private String isHiddenPrice;
    private String isLend;
    private String isVirtualAuction;
    private String isshipable;
    private String moment;
    private String name;
    /**
     * orderEndDate is an Integer, while deliveryLimitDate, storageEndAt and freeStorageEndAt are
     * Strings; nothing here converts between the two forms.
     */
    private Integer orderEndDate;
    private String orderId;
    private String payState;
    private String picPath;
    /**
     * Binary floating point: for example, 0.1 + 0.2 gives 0.30000000000000004, so exact totals
     * need rounding before display or comparison.
     */
    private Double price;
    private String rootCategoryId;
    private String status;
    private String storageEndAt;//保管到期时间
    private String tradeMethod;
    private String unit;
    private Double waitCharges;

    private Integer auctionNumber;
    private Boolean attention;
    /**
     * hasCertificate, showCertificate and isAddCertificate are three independent Booleans; no code
     * here keeps them consistent with one another.
     */
    private Boolean hasCertificate;
    private Boolean isGift;//true 表达赠品
    private String from;//1=数字 1个字符，不为空，物流订单来自数字 2=微公 3=疫苗，状态为已签收或者已存放时为这两个值return
    private String logisticDetailId;//物流编号 None,
    private String logisticTips; //上一条物流信息状态是否有异常
    private String auctionType; //拍卖类型 1=正常, 2=积分, 3=线下, 4=转帖, 5=单拍准拍, 6=公拍, 7=票拍， 8=猜拍
    private String freeStorageEndAt;//免费保管到期时间
    private Boolean consignor;//true代拍，false正常拍
    private String remindStatus;//提醒发货状态
    private Boolean showCertificate;
    private Integer isPoint;//是否高端限购商品(0-否 1-是)
    /**
     * Both image lists are kept by reference: the setters store the caller's list, so later
     * changes to that list show through the getters. The getters return null until the lists are
     * set.
     */
    private List<ThumbnailsBeanX> thumbnails;
    private List<ImagesBeanX> images;
    private Boolean isChecked;//自己是否选中
    /**
     * The only field with an initializer. getAddCertificate therefore returns false on a new
     * instance, while getChecked, getGift and the other Boolean getters return null until set.
     */
    private Boolean isAddCertificate = false;
    private String merchantName;

    /**
     * The getter and setter drop the field's is prefix, as getChecked and getGift do for isChecked
     * and isGift.
     */
    public Boolean getAddCertificate() {
        return isAddCertificate;
    }

    public Boolean getAttention() {
        return attention;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public Integer getAuctionNumber() {
        return auctionNumber;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getAuthor() {
        return author;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCharacter() {
        return character;
    }

    public String getCharacterName() {
        return characterName;
    }

    /**
     * May return null rather than false for an item whose flag was never set.
     * Boolean.TRUE.equals(item.getChecked()) avoids unboxing a null.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    public String getCompletedCharges() {
        return completedCharges;
    }

    public Boolean getConsignor() {
        return consignor;
    }

    public Long getConsumeScore() {
        return consumeScore;
    }

    public Integer getDays() {
        return days;
    }

    public String getDeliveryLimitDate() {
        return deliveryLimitDate;
    }

    public String getExitBan() {
        return exitBan;
    }

    public String getFreeStorageEndAt() {
        return freeStorageEndAt;
    }

    public String getFrom() {
        return from;
    }

    public Boolean getGift() {
        return isGift;
    }

    public Boolean getHasCertificate() {
        return hasCertificate;
    }

    public String getId() {
        return id;
    }

    public List<ImagesBeanX> getImages() {
        return images;
    }

    public String getIsBooked() {
        return isBooked;
    }

    public String getIsFreezed() {
        return isFreezed;
    }

    public String getIsHiddenPrice() {
        return isHiddenPrice;
    }

    public String getIsLend() {
        return isLend;
    }

    public Integer getIsPoint() {
        return isPoint;
    }

    public String getIsVirtualAuction() {
        return isVirtualAuction;
    }

    public String getIsshipable() {
        return isshipable;
    }

    public String getLogisticDetailId() {
        return logisticDetailId;
    }

    public String getLogisticTips() {
        return logisticTips;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMoment() {
        return moment;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderEndDate() {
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

    public Double getPrice() {
        return price;
    }

    public String getRemindStatus() {
        return remindStatus;
    }

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public Boolean getShowCertificate() {
        return showCertificate;
    }

    public String getStatus() {
        return status;
    }

    public String getStorageEndAt() {
        return storageEndAt;
    }

    public List<ThumbnailsBeanX> getThumbnails() {
        return thumbnails;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public String getUnit() {
        return unit;
    }

    public Double getWaitCharges() {
        return waitCharges;
    }

    public void setAddCertificate(Boolean addCertificate) {
        isAddCertificate = addCertificate;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionNumber(Integer auctionNumber) {
        this.auctionNumber = auctionNumber;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    /**
     * Stores only this item's flag. It does not touch the group's selectedCount, canSelectedCount
     * or selectAll, which must be updated separately.
     */
    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setCompletedCharges(String completedCharges) {
        this.completedCharges = completedCharges;
    }

    public void setConsignor(Boolean consignor) {
        this.consignor = consignor;
    }

    public void setConsumeScore(Long consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setDeliveryLimitDate(String deliveryLimitDate) {
        this.deliveryLimitDate = deliveryLimitDate;
    }

    public void setExitBan(String exitBan) {
        this.exitBan = exitBan;
    }

    public void setFreeStorageEndAt(String freeStorageEndAt) {
        this.freeStorageEndAt = freeStorageEndAt;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGift(Boolean gift) {
        isGift = gift;
    }

    public void setHasCertificate(Boolean hasCertificate) {
        this.hasCertificate = hasCertificate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<ImagesBeanX> images) {
        this.images = images;
    }

    public void setIsBooked(String isBooked) {
        this.isBooked = isBooked;
    }

    public void setIsFreezed(String isFreezed) {
        this.isFreezed = isFreezed;
    }

    public void setIsHiddenPrice(String isHiddenPrice) {
        this.isHiddenPrice = isHiddenPrice;
    }

    public void setIsLend(String isLend) {
        this.isLend = isLend;
    }

    public void setIsPoint(Integer isPoint) {
        this.isPoint = isPoint;
    }

    public void setIsVirtualAuction(String isVirtualAuction) {
        this.isVirtualAuction = isVirtualAuction;
    }

    public void setIsshipable(String isshipable) {
        this.isshipable = isshipable;
    }

    public void setLogisticDetailId(String logisticDetailId) {
        this.logisticDetailId = logisticDetailId;
    }

    public void setLogisticTips(String logisticTips) {
        this.logisticTips = logisticTips;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderEndDate(Integer orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRemindStatus(String remindStatus) {
        this.remindStatus = remindStatus;
    }

    public void setRootCategoryId(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public void setShowCertificate(Boolean showCertificate) {
        this.showCertificate = showCertificate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorageEndAt(String storageEndAt) {
        this.storageEndAt = storageEndAt;
    }

    public void setThumbnails(List<ThumbnailsBeanX> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWaitCharges(Double waitCharges) {
        this.waitCharges = waitCharges;
    }

    /**
     * Declared after the accessors rather than with the other fields, but it behaves like them;
     * getSettlementStatus and setSettlementStatus above read and write it.
     */
    private String settlementStatus; //清算状态

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing item. It can
     * only be created from one (item.new ThumbnailsBeanX()), and serializing it also serializes
     * that enclosing item.
     */
    public class ThumbnailsBeanX implements Serializable {
        /**
         * Typed Object, so it can hold any value type, and callers must check its runtime type
         * before use; width in this class is a String.
         */
        private Object height;
        private String src;
        private String width;

        public Object getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Same shape as ThumbnailsBeanX except that width is also Object. As a non-static inner class,
     * it carries the same hidden reference to its enclosing item.
     */
    public class ImagesBeanX implements Serializable {
        private Object height;
        private String src;
        private Object width;

        public Object getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public Object getWidth() {
            return width;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setWidth(Object width) {
            this.width = width;
        }
    }
}
