/*
 * Holds a nested set of values in three levels. The outer bean carries an optional purchase-gift
 * activity, an estimate made of an amount and a date label, and a list of merchant groups. Each
 * merchant group carries a name, a count, a flag and its own list of items. Setters store the
 * references they are given and getters return those same references without copying, so a list
 * taken from getList and then changed also changes the bean. Only a few members go beyond plain
 * storage: getTotal turns an unset count into zero, and isPayMerchant and consumeScore start with
 * non-null values.
 */
package com.lansalix.www.bean.v33;

import com.online.module.bean.BHomeZoviceZoneActivityBean;
import com.lansalix.www.bean.Image;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the shape of this class
 * and of each nested class. Adding, removing or retyping a field changes that id, and instances
 * serialized before the change will then fail to read back.
 */
public class AwaitPayBean implements Serializable {



    /**
     * 购买送礼活动
     */
    private BHomeZoviceZoneActivityBean buyGift;

    /**
     * Returns null until setBuyGift is called. Java serialization of this bean also writes this
     * object, so a non-null value must itself be serializable or writeObject throws
     * NotSerializableException.
     */
    public BHomeZoviceZoneActivityBean getBuyGift() {
        return buyGift;
    }

    public void setBuyGift(BHomeZoviceZoneActivityBean buyGift) {
        this.buyGift = buyGift;
    }

    /**
     * 当前日期到月底预估金额
     */
    private BookingStatisticsEntity bookingStatistics;
    /**
     * 结算列表
     */
    private List<AwaitPayMerchant> list;

    public void setBookingStatistics(BookingStatisticsEntity bookingStatistics) {
        this.bookingStatistics = bookingStatistics;
    }

    public void setList(List<AwaitPayMerchant> list) {
        this.list = list;
    }

    /**
     * Returns null when never set. The amount inside is text, so any sum or comparison needs
     * parsing first.
     */
    public BookingStatisticsEntity getBookingStatistics() {
        return bookingStatistics;
    }

    /**
     * Returns the stored list itself, not a copy, or null if never set; sorting or filtering it in
     * place changes this bean.
     */
    public List<AwaitPayMerchant> getList() {
        return list;
    }

    /**
     * Pairs an amount with its date label. Both are kept exactly as set, and nothing here formats,
     * parses or validates them.
     */
    public static class BookingStatisticsEntity implements Serializable {

        private String amount;
        private String dateText;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public String getAmount() {
            return amount;
        }

        public String getDateText() {
            return dateText;
        }
    }

    /**
     * One merchant group. total is held as a nullable Integer but exposed as an int, and
     * isPayMerchant starts at false, so a freshly built instance reports 0 and false rather than
     * null.
     */
    public static class AwaitPayMerchant implements Serializable {
        private String merchant;
        private Integer total;
        private Boolean isPayMerchant = false;

        /**
         * Can still return null, because setIsPayMerchant accepts null and overwrites the false
         * default. Unboxing that result into a boolean would then throw NullPointerException.
         */
        public Boolean getIsPayMerchant() {
            return isPayMerchant;
        }

        public void setIsPayMerchant(Boolean isPayMerchant) {
            this.isPayMerchant = isPayMerchant;
        }

        private List<AwaitPayMerchandise> list;

        public void setMerchant(String merchant) {
            this.merchant = merchant;
        }

        /**
         * Takes a primitive int and autoboxes it, so once total is set it cannot become null again
         * through this setter. total is not checked against the size of list.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<AwaitPayMerchandise> list) {
            this.list = list;
        }

        public String getMerchant() {
            return merchant;
        }

        /**
         * Turns an unset count into 0. With total null it returns 0, and with total 3 it returns
         * 3. The null check keeps the int return from throwing on unboxing.
         */
        public int getTotal() {
            return total == null ? 0 : total;
        }

        public List<AwaitPayMerchandise> getList() {
            return list;
        }

        /**
         * One item inside a merchant group. Its flags are a mix of Boolean fields (limit,
         * payState, hasCertificate, highlight, isBuyGif) and Integer fields (isHiddenPrice,
         * isFreezed, isPayable, isPoint), and all of them are nullable, so callers must check for
         * null before unboxing. Money is a Double in totalAmount but text in dealAmount and
         * serviceCharge.
         */
        public static class AwaitPayMerchandise implements Serializable {
            private Integer isHiddenPrice;

            public Integer getIsHiddenPrice() {
                return isHiddenPrice;
            }

            public void setIsHiddenPrice(Integer isHiddenPrice) {
                this.isHiddenPrice = isHiddenPrice;
            }

            private String auctionName;
            /**
             * A Double, unlike the text amounts below, so it carries binary rounding. For example,
             * adding 0.1 and 0.2 directly gives 0.30000000000000004.
             */
            private Double totalAmount;
            private Boolean limit;

            private String orderId;
            private String tradeMethod;
            private String picPath;
            private String activityName;
            private String auctionNo;
            private Integer isFreezed;
            private String characterName;
            /**
             * Thumbnails is used without an import, so it resolves to a type in this package. The
             * same type backs the thumbnails list in ExpressJoinBean.
             */
            private List<Thumbnails> thumbnails;
            private Integer auctionNum;
            private String from;
            private String addressFull;
            private String unit;
            private String dateText;
            private String endDate;
            private String payLimitDate;
            private Boolean payState;
            private Integer isPayable;
            private Boolean hasCertificate;
            private Boolean highlight;
            /**
             * The only field in this class with an initial value. Reads give 0 until it is set,
             * but setConsumeScore(null) still makes getConsumeScore return null.
             */
            private Long consumeScore = 0L;
            private Boolean isBuyGif;
            private Integer isPoint;
            private String auctionId;
            private List<Image> image;

            //交易金额
            private String dealAmount;
            //服务金额
            private String serviceCharge;
            //退回无法参拍次数
            private Integer exitBan;

            public String getDealAmount() {
                return dealAmount;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public Integer getExitBan() {
                return exitBan;
            }

            public void setDealAmount(String dealAmount) {
                this.dealAmount = dealAmount;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public void setExitBan(Integer exitBan) {
                this.exitBan = exitBan;
            }


            public void setImage(List<Image> image) {
                this.image = image;
            }

            public List<Image> getImage() {
                return image;
            }

            public void setAuctionId(String auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionId() {
                return auctionId;
            }

            public void setIsPoint(Integer isPoint) {
                this.isPoint = isPoint;
            }

            public Integer getIsPoint() {
                return isPoint;
            }

            /**
             * The field is isBuyGif but the accessors are setBuyGif and getBuyGif, so bean-style
             * tooling sees a property named buyGif rather than isBuyGif.
             */
            public void setBuyGif(Boolean buyGif) {
                isBuyGif = buyGif;
            }

            public Boolean getBuyGif() {
                return isBuyGif;
            }

            public void setConsumeScore(Long consumeScore) {
                this.consumeScore = consumeScore;
            }

            public Long getConsumeScore() {
                return consumeScore;
            }

            public void setHighlight(Boolean highlight) {
                this.highlight = highlight;
            }

            public Boolean getHighlight() {
                return highlight;
            }

            public void setHasCertificate(Boolean hasCertificate) {
                this.hasCertificate = hasCertificate;
            }

            public Boolean getHasCertificate() {
                return hasCertificate;
            }

            public void setIsPayable(Integer isPayable) {
                this.isPayable = isPayable;
            }

            public Integer getIsPayable() {
                return isPayable;
            }

            public void setPayState(Boolean payState) {
                this.payState = payState;
            }

            public Boolean getPayState() {
                return payState;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUnit() {
                return unit;
            }

            public void setDateText(String dateText) {
                this.dateText = dateText;
            }

            public String getDateText() {
                return dateText;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setPayLimitDate(String payLimitDate) {
                this.payLimitDate = payLimitDate;
            }

            public String getPayLimitDate() {
                return payLimitDate;
            }


            public void setFrom(String from) {
                this.from = from;
            }

            public String getFrom() {
                return from;
            }

            public void setAddressFull(String addressFull) {
                this.addressFull = addressFull;
            }

            public String getAddressFull() {
                return addressFull;
            }


            public void setAuctionNum(Integer auctionNum) {
                this.auctionNum = auctionNum;
            }

            public Integer getAuctionNum() {
                return auctionNum;
            }

            public void setThumbnails(List<Thumbnails> thumbnails) {
                this.thumbnails = thumbnails;
            }

            public List<Thumbnails> getThumbnails() {
                return thumbnails;
            }

            public void setCharacterName(String characterName) {
                this.characterName = characterName;
            }

            public String getCharacterName() {
                return characterName;
            }

            public void setIsFreezed(Integer isFreezed) {
                this.isFreezed = isFreezed;
            }

            public Integer getIsFreezed() {
                return isFreezed;
            }

            public void setAuctionNo(String auctionNo) {
                this.auctionNo = auctionNo;
            }

            public String getAuctionNo() {
                return auctionNo;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setTradeMethod(String tradeMethod) {
                this.tradeMethod = tradeMethod;
            }

            public String getTradeMethod() {
                return tradeMethod;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setLimit(Boolean limit) {
                this.limit = limit;
            }

            /**
             * Returns a Boolean that is null until set. ExpressJoinDetails.isLimit instead returns
             * a primitive that defaults to false.
             */
            public Boolean getLimit() {
                return limit;
            }


            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setTotalAmount(Double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public Double getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
