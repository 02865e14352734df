/*
 * Serializable data holder for one entry in the wait-to-pay list; BUserWaitPayGroupBean keeps a
 * list of these as its child items. Every property is a plain field behind a getter and setter,
 * except hasCertificate, whose getter folds null into false. Two inner classes describe pictures:
 * ImagesBeanX backs the image list and ThumbnailsBeanX backs the thumbnails list. Most fields are
 * boxed types, so any of them can be null until a setter or deserializer fills it.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

public class BUserWaitPayChildBean implements Serializable {
    /**
     * Non-static inner class describing one picture in the image list, with source, link and size
     * all kept as strings; it is Serializable so the list can travel with the enclosing bean when
     * that bean is serialized.
     */
    public class ImagesBeanX implements Serializable {
        String src;
        String url;
        /**
         * Width and height are strings, so callers must parse them before doing size arithmetic,
         * and a missing value stays null.
         */
        String width;
        String height;

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    private String addressFull;
    private String auctionId;
    private String auctionName;
    private String auctionNo;
    private Integer auctionNum;
    private String categoryPath;
    private String characterName;
    /**
     * Starts at 0 instead of null, so getConsumeScore returns a number unless setConsumeScore is
     * given null.
     */
    private Long consumeScore = 0L;
    /**
     * Boxed flag where null, true and false are three distinct states; unboxing a null result of
     * getPayState into a boolean throws NullPointerException.
     */
    private Boolean payState;
    private Integer isPoint;
    private String serviceCharge;
    private String dateText;
    private String payLimitDate;
    private String unit;
    /**
     * Primitive selection flag that defaults to false; BUserWaitPayGroupBean keeps its own
     * selectAll and selectedCount alongside it, so callers that change this flag must adjust the
     * group's counters themselves.
     */
    private boolean selected = false;
    private String from;
    /**
     * Element type is the inner ThumbnailsBeanX, so each entry belongs to an enclosing instance of
     * this class.
     */
    private List<ThumbnailsBeanX> thumbnails;


    public String getAddressFull() {
        return addressFull;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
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

    public Integer getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(Integer auctionNum) {
        this.auctionNum = auctionNum;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public Long getConsumeScore() {
        return consumeScore;
    }

    public void setConsumeScore(Long consumeScore) {
        this.consumeScore = consumeScore;
    }

    public Boolean getPayState() {
        return payState;
    }

    public void setPayState(Boolean payState) {
        this.payState = payState;
    }

    /**
     * Returned as a boxed Integer that may be null; compare with equals or check for null before
     * unboxing.
     */
    public Integer getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(Integer isPoint) {
        this.isPoint = isPoint;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getPayLimitDate() {
        return payLimitDate;
    }

    public void setPayLimitDate(String payLimitDate) {
        this.payLimitDate = payLimitDate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<ThumbnailsBeanX> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<ThumbnailsBeanX> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * Boxed so an absent value can be told apart from false; read it through isHasCertificate,
     * which maps null to false.
     */
    private Boolean hasCertificate;
    private Integer exitBan;
    private Integer isHiddenPrice;
    private Integer isFreezed;
    /**
     * The total is a Double while dealAmount below is a String, so the two cannot be compared or
     * summed without parsing dealAmount first.
     */
    private Double totalAmount;
    private String dealAmount;
    private String picPath;
    private Boolean showCertificate;

    private String endDate;
    private String orderId;
    private Boolean limit;
    private String tradeMethod;
    private Boolean highlight;
    /**
     * Images use ImagesBeanX, which carries a url in addition to src, width and height, whereas
     * thumbnails use ThumbnailsBeanX.
     */
    private List<ImagesBeanX> image;
    private String rootCategoryId;
    private Integer isPayable;

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getLimit() {
        return limit;
    }

    public void setLimit(Boolean limit) {
        this.limit = limit;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public List<ImagesBeanX> getImage() {
        return image;
    }

    public void setImage(List<ImagesBeanX> image) {
        this.image = image;
    }

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public void setRootCategoryId(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    public Integer getIsPayable() {
        return isPayable;
    }

    public void setIsPayable(Integer isPayable) {
        this.isPayable = isPayable;
    }

    public class ThumbnailsBeanX implements Serializable {
        /**
         * Typed as Object, so any value may be stored here; callers must check its runtime type
         * before treating it as a number or a string.
         */
        private Object height;
        private String src;
        private String width;


        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    public Boolean getShowCertificate() {
        return showCertificate;
    }

    public void setShowCertificate(Boolean showCertificate) {
        this.showCertificate = showCertificate;
    }

    public Integer getExitBan() {
        return exitBan;
    }

    public void setExitBan(Integer exitBan) {
        this.exitBan = exitBan;
    }

    public Integer getIsHiddenPrice() {
        return isHiddenPrice;
    }

    public void setIsHiddenPrice(Integer isHiddenPrice) {
        this.isHiddenPrice = isHiddenPrice;
    }

    public Integer getIsFreezed() {
        return isFreezed;
    }

    public void setIsFreezed(Integer isFreezed) {
        this.isFreezed = isFreezed;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * Returns true only when the field holds Boolean.TRUE; both null and false give false, so
     * callers never unbox a null.
     */
    public boolean isHasCertificate() {
        // the field stays unset when the response omits it
        return hasCertificate != null && hasCertificate;
    }

    /**
     * Takes a primitive, so once this is called the field can never be put back to null through
     * this setter.
     */
    public void setHasCertificate(boolean hasCertificate) {
        this.hasCertificate = hasCertificate;
    }


}
