/*
 * Models a dispatch listing: booking statistics, logistics totals, paging data and a list of mall
 * items, each item with its own image and thumbnail lists. PageInfoBean also holds a list of
 * MallListBean, so item rows can sit both there and in the top-level mallList. The two are
 * separate fields, and setting one leaves the other untouched. Every nested type is a non-static
 * inner class: a MallListBean needs an enclosing ToDispatchBean, and an ImagesBeanX or
 * ThumbnailsBeanX needs an enclosing MallListBean. The types only store and return values.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class ToDispatchBean implements Serializable {

    /**
     * All four parts default to null. Code that reads getBookingStatistics().getTotal() must check
     * the parent for null first, or it throws a NullPointerException.
     */
    private BookingStatisticsBean bookingStatistics;
    private PageInfoBean pageInfo;
    private LogisticsResultBean logisticsResult;
    /**
     * Distinct from pageInfo.list; nothing copies entries between the two.
     */
    private List<MallListBean> mallList;

    public BookingStatisticsBean getBookingStatistics() {
        return bookingStatistics;
    }

    public LogisticsResultBean getLogisticsResult() {
        return logisticsResult;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public List<MallListBean> getMallList() {
        return mallList;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setBookingStatistics(BookingStatisticsBean bookingStatistics) {
        this.bookingStatistics = bookingStatistics;
    }

    public void setLogisticsResult(LogisticsResultBean logisticsResult) {
        this.logisticsResult = logisticsResult;
    }

    public void setMallList(List<MallListBean> mallList) {
        this.mallList = mallList;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Paging wrapper whose page and total are primitive ints that default to 0. Nothing checks
     * that list.size() matches total or that page lies within the range total implies. As an inner
     * class, it is created from outside as dispatch.new PageInfoBean().
     */
    public class PageInfoBean implements Serializable {
        private List<MallListBean> list;
        private int page;
        private int total;

        public List<MallListBean> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<MallListBean> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Has the same shape as LogisticsResultBean, a logisticsText plus an int total. They remain
     * distinct types, so an instance of one cannot be assigned to a field of the other.
     */
    public class BookingStatisticsBean implements Serializable {
        private String logisticsText;
        private int total;

        public String getLogisticsText() {
            return logisticsText;
        }

        public int getTotal() {
            return total;
        }

        public void setLogisticsText(String logisticsText) {
            this.logisticsText = logisticsText;
        }

        public void setTotal(int total) {
            this.total = total;
        }

    }
    /**
     * total defaults to 0 when not set, so a zero count and a missing count look the same.
     */
    public class LogisticsResultBean implements Serializable {
        private String logisticsText;
        private int total;

        public String getLogisticsText() {
            return logisticsText;
        }

        public int getTotal() {
            return total;
        }

        public void setLogisticsText(String logisticsText) {
            this.logisticsText = logisticsText;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
    /**
     * One item row. It mixes boxed Integer, Long, Boolean and Double fields, which can be null,
     * with many status values kept as Strings. Reading any boxed field into a primitive needs a
     * null check.
     */
    public class MallListBean implements Serializable {
        /**
         * Values such as exitBan, isshipable, isBooked, isLend, isFreezed, isVirtualAuction and
         * isHiddenPrice are Strings, so they are compared as text rather than as booleans.
         */
        private String exitBan;
        private String picPath;
        private String author;
        private String auctionType;
        private String settlementStatus;
        private String name;
        private String storageEndAt;
        private String orderId;
        private String isshipable;
        /**
         * An Integer here, while Shipments.ShipmentsCode keeps isPoint as a String, so moving a
         * value between the two needs conversion.
         */
        private Integer isPoint;
        /**
         * Time values such as deliveryLimitDate, storageEndAt and freeStorageEndAt are raw Strings
         * and are never parsed here.
         */
        private String deliveryLimitDate;
        private String isBooked;
        /**
         * Boxed, so int d = item.getDays() throws NullPointerException when days was never set.
         */
        private Integer days;
        private String merchantName;
        /**
         * A Long, unlike the int consumeScore in Shipments.ShipmentsCode. Narrowing it with
         * intValue() keeps only the low 32 bits, so 2147483648L becomes -2147483648.
         */
        private Long consumeScore;
        private String payState;
        private String freeStorageEndAt;
        private String characterName;
        /**
         * completedCharges and waitCharges are Strings, so summing them means parsing each one
         * first.
         */
        private String completedCharges;
        private String logisticDetailId;
        private String categoryId;
        private String moment;
        private String from;
        private Integer auctionNumber;
        private String logisticTips;
        private String unit;
        private String rootCategoryId;
        private String categoryName;
        private String id;
        /**
         * The one date-named field typed as Integer rather than String. This class defines no unit
         * or epoch for it.
         */
        private Integer orderEndDate;
        /**
         * attention and consignor are Boolean objects with three states: true, false, or null when
         * absent.
         */
        private Boolean attention;
        private String auctionNo;
        private Boolean consignor;
        private String character;
        private String status;
        private String remindStatus;
        private String tradeMethod;
        private String waitCharges;
        private String isLend;
        /**
         * The only floating-point field in the row. It is null when not set, so check it before
         * unboxing into a double.
         */
        private Double price;
        private String isFreezed;
        private String isVirtualAuction;
        private String isHiddenPrice;
        private String bidStatus;
        /**
         * Both lists default to null. Their element types, ImagesBeanX and ThumbnailsBeanX, each
         * need this MallListBean as the enclosing instance.
         */
        private List<ImagesBeanX> images;
        private List<ThumbnailsBeanX> thumbnails;

        public String getExitBan() {
            return exitBan;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuctionType() {
            return auctionType;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public String getName() {
            return name;
        }

        public String getStorageEndAt() {
            return storageEndAt;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getIsshipable() {
            return isshipable;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Integer getIsPoint() {
            return isPoint;
        }

        public String getDeliveryLimitDate() {
            return deliveryLimitDate;
        }

        public String getIsBooked() {
            return isBooked;
        }

        public Integer getDays() {
            return days;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public Long getConsumeScore() {
            return consumeScore;
        }

        public String getPayState() {
            return payState;
        }

        public String getFreeStorageEndAt() {
            return freeStorageEndAt;
        }

        public String getCharacterName() {
            return characterName;
        }

        public String getCompletedCharges() {
            return completedCharges;
        }

        public String getLogisticDetailId() {
            return logisticDetailId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getMoment() {
            return moment;
        }

        public String getFrom() {
            return from;
        }

        public Integer getAuctionNumber() {
            return auctionNumber;
        }

        public String getLogisticTips() {
            return logisticTips;
        }

        public String getUnit() {
            return unit;
        }

        public String getRootCategoryId() {
            return rootCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }

        public Integer getOrderEndDate() {
            return orderEndDate;
        }

        public Boolean getAttention() {
            return attention;
        }

        public String getAuctionNo() {
            return auctionNo;
        }

        public Boolean getConsignor() {
            return consignor;
        }

        public String getCharacter() {
            return character;
        }

        public String getStatus() {
            return status;
        }

        public String getRemindStatus() {
            return remindStatus;
        }

        public String getTradeMethod() {
            return tradeMethod;
        }

        public String getWaitCharges() {
            return waitCharges;
        }

        public String getIsLend() {
            return isLend;
        }

        /**
         * May return null, so callers formatting the price should check first.
         */
        public Double getPrice() {
            return price;
        }

        public String getIsFreezed() {
            return isFreezed;
        }

        public String getIsVirtualAuction() {
            return isVirtualAuction;
        }

        public String getIsHiddenPrice() {
            return isHiddenPrice;
        }

        public String getBidStatus() {
            return bidStatus;
        }

        /**
         * Returns the held list reference, so changes the caller makes to it show up in this row.
         */
        public List<ImagesBeanX> getImages() {
            return images;
        }

        public List<ThumbnailsBeanX> getThumbnails() {
            return thumbnails;
        }

        public void setExitBan(String exitBan) {
            this.exitBan = exitBan;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuctionType(String auctionType) {
            this.auctionType = auctionType;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStorageEndAt(String storageEndAt) {
            this.storageEndAt = storageEndAt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setIsshipable(String isshipable) {
            this.isshipable = isshipable;
        }

        public void setIsPoint(Integer isPoint) {
            this.isPoint = isPoint;
        }

        public void setDeliveryLimitDate(String deliveryLimitDate) {
            this.deliveryLimitDate = deliveryLimitDate;
        }

        public void setIsBooked(String isBooked) {
            this.isBooked = isBooked;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setConsumeScore(Long consumeScore) {
            this.consumeScore = consumeScore;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setFreeStorageEndAt(String freeStorageEndAt) {
            this.freeStorageEndAt = freeStorageEndAt;
        }

        public void setCharacterName(String characterName) {
            this.characterName = characterName;
        }

        public void setCompletedCharges(String completedCharges) {
            this.completedCharges = completedCharges;
        }

        public void setLogisticDetailId(String logisticDetailId) {
            this.logisticDetailId = logisticDetailId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setMoment(String moment) {
            this.moment = moment;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setAuctionNumber(Integer auctionNumber) {
            this.auctionNumber = auctionNumber;
        }

        public void setLogisticTips(String logisticTips) {
            this.logisticTips = logisticTips;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setRootCategoryId(String rootCategoryId) {
            this.rootCategoryId = rootCategoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderEndDate(Integer orderEndDate) {
            this.orderEndDate = orderEndDate;
        }

        public void setAttention(Boolean attention) {
            this.attention = attention;
        }

        public void setAuctionNo(String auctionNo) {
            this.auctionNo = auctionNo;
        }

        public void setConsignor(Boolean consignor) {
            this.consignor = consignor;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRemindStatus(String remindStatus) {
            this.remindStatus = remindStatus;
        }

        public void setTradeMethod(String tradeMethod) {
            this.tradeMethod = tradeMethod;
        }

        public void setWaitCharges(String waitCharges) {
            this.waitCharges = waitCharges;
        }

        public void setIsLend(String isLend) {
            this.isLend = isLend;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setIsFreezed(String isFreezed) {
            this.isFreezed = isFreezed;
        }

        public void setIsVirtualAuction(String isVirtualAuction) {
            this.isVirtualAuction = isVirtualAuction;
        }

        public void setIsHiddenPrice(String isHiddenPrice) {
            this.isHiddenPrice = isHiddenPrice;
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }

        /**
         * Stores the given list reference directly, so later changes the caller makes to that list
         * are visible through getImages.
         */
        public void setImages(List<ImagesBeanX> images) {
            this.images = images;
        }

        public void setThumbnails(List<ThumbnailsBeanX> thumbnails) {
            this.thumbnails = thumbnails;
        }

        /**
         * Image entry whose height and width are typed Object, so they hold whatever value was
         * set. Code must check the runtime type, for example with instanceof Number or instanceof
         * String, before using them.
         */
        public class ImagesBeanX implements Serializable {
            /**
             * Because it is Object-typed, casting getHeight() to one specific type throws
             * ClassCastException if a different type was stored.
             */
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

        /**
         * Thumbnail entry. Unlike ImagesBeanX, its width is a String while its height stays
         * Object, so the two size fields must be read differently.
         */
        public class ThumbnailsBeanX implements Serializable {
            private Object height;
            private String src;
            /**
             * The only String-typed dimension across these two classes, so parse it before any
             * numeric use.
             */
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

            /**
             * Accepts any object, with no conversion or check.
             */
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
    }
}
