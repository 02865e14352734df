/*
 * Holds a paged list of records: a page number, a total count and a list of ShipmentsCode entries,
 * each with its own lists of Thumbnails and Images. All four types only store values through
 * getter and setter pairs. Nothing validates, copies or derives data, so a getter returns exactly
 * what the matching setter stored. ShipmentsCode, Thumbnails and Images are non-static inner
 * classes, so each instance is tied to an enclosing Shipments object, and Java serialization of
 * one also writes that enclosing object.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class Shipments implements Serializable {
    /**
     * Primitive int, so an unset page or total reads as 0 rather than null. Nothing checks that
     * page stays within the range implied by total.
     */
    private int page;
    private int total;

    /**
     * Stays null until setList is called, so callers iterating it must handle null.
     */
    private List<ShipmentsCode> list;

    /**
     * Returns the stored reference itself, so adding or removing elements through it changes this
     * object's contents.
     */
    public List<ShipmentsCode> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ShipmentsCode> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record. Because it is an inner class, code outside Shipments creates it as shipments.new
     * ShipmentsCode(), and it keeps a hidden reference to that Shipments instance.
     */
    public class ShipmentsCode implements Serializable {
        /**
         * The int and double fields default to 0 and 0.0 when never set, so a zero here cannot be
         * told apart from a missing value.
         */
        private int auctionNum;
        private int consumeScore;
        private int deliveryType;
        /**
         * Amounts are split across types: endPrice and totalAmount are doubles, while dealAmount
         * is kept as a String. Arithmetic that mixes them needs a parse step first.
         */
        private double endPrice;
        private double totalAmount;
        private String auctionId;
        private String auctionName;
        private String auctionNo;
        private String characterName;
        private String dealAmount;
        /**
         * Date-like values are raw Strings. No format is parsed or enforced here, so comparing or
         * sorting by them means parsing them elsewhere.
         */
        private String endDate;
        private String expectDeliverDate;
        private String from;
        private String id;
        /**
         * A String, not a boolean, so the stored text comes back unchanged and checks must compare
         * text.
         */
        private String isPoint;
        private String orderId;
        private String payAt;
        private String tradeMethod;
        private String unit;
        /**
         * Both image lists default to null. The full-size list is the field image, exposed through
         * getImage and setImage, and its element type is Images.
         */
        private List<Thumbnails> thumbnails;
        private List<Images> image;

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

        public String getCharacterName() {
            return characterName;
        }

        public int getConsumeScore() {
            return consumeScore;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public String getEndDate() {
            return endDate;
        }

        public double getEndPrice() {
            return endPrice;
        }

        public String getExpectDeliverDate() {
            return expectDeliverDate;
        }

        public String getFrom() {
            return from;
        }

        public String getId() {
            return id;
        }

        public String getIsPoint() {
            return isPoint;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayAt() {
            return payAt;
        }

        public List<Thumbnails> getThumbnails() {
            return thumbnails;
        }

        /**
         * Returns the same list reference the record holds, not a copy.
         */
        public List<Images> getImage() {
            return image;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getTradeMethod() {
            return tradeMethod;
        }

        public String getUnit() {
            return unit;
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

        public void setCharacterName(String characterName) {
            this.characterName = characterName;
        }

        public void setConsumeScore(int consumeScore) {
            this.consumeScore = consumeScore;
        }

        public void setDealAmount(String dealAmount) {
            this.dealAmount = dealAmount;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndPrice(double endPrice) {
            this.endPrice = endPrice;
        }

        public void setExpectDeliverDate(String expectDeliverDate) {
            this.expectDeliverDate = expectDeliverDate;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(List<Images> image) {
            this.image = image;
        }

        public void setIsPoint(String isPoint) {
            this.isPoint = isPoint;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayAt(String payAt) {
            this.payAt = payAt;
        }

        public void setThumbnails(List<Thumbnails> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTradeMethod(String tradeMethod) {
            this.tradeMethod = tradeMethod;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
    /**
     * Thumbnails and Images have the same three String fields, but they stay separate types, so a
     * list of one cannot be assigned where the other is expected.
     */
    public class Thumbnails implements Serializable{
        /**
         * Width and height are Strings, so a numeric size needs parsing before any layout math.
         */
        private String width;
        private String height;
        private String src;

        public String getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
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
     * Like Thumbnails, it needs an enclosing Shipments instance to be constructed.
     */
    public class Images implements Serializable {
        private String width;
        private String height;
        private String src;

        public String getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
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
