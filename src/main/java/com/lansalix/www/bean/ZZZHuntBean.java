/*
 * Holds one page of search results: a total count, a took value, a time-out flag and a list of
 * ZZZListBean entries. Each entry describes one auction item with its category, price, rating,
 * service fee, popularity and thumbnail images. Both classes are Serializable, so an instance can
 * be written whole with Java serialization, which also needs every Thumbnails object in the lists
 * to be serializable. The numeric item fields are kept as text, so any arithmetic on them needs
 * parsing first.
 */
package com.lansalix.www.bean;

import com.lansalix.www.bean.v33.Thumbnails;

import java.io.Serializable;
import java.util.List;

public class ZZZHuntBean implements Serializable {

    /**
     * Boxed, as is took, so both stay null until set, but their getters and setters expose them as
     * int.
     */
    private Integer total;
    private Integer took;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean timeOut;
    private List<ZZZListBean> list;

    /**
     * Returns the stored list itself, or null if none was set, so changes the caller makes to it
     * show up in this object.
     */
    public List<ZZZListBean> getList() {
        return list;
    }

    /**
     * Unboxes took on return, so calling this before the field is set throws NullPointerException.
     */
    public int getTook() {
        return took;
    }

    /**
     * Same unboxing rule as getTook: an unset total throws NullPointerException rather than
     * returning 0.
     */
    public int getTotal() {
        return total;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    public void setList(List<ZZZListBean> list) {
        this.list = list;
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * The int argument is boxed into the Integer field, so after this call getTook can no longer
     * throw.
     */
    public void setTook(int took) {
        this.took = took;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so entries can be created and serialized without an enclosing
     * ZZZHuntBean; each one is a flat set of text fields plus a deposit flag and a thumbnail list.
     */
    public static class ZZZListBean implements Serializable {

        private String id;
        private String categoryPath;
        private String defaultSort;
        private String auctionNo;
        private String title;
        private String stage;
        private String from;
        private String category;
        private String auctionType;
        /**
         * Price, page views, service fee, rating score, service rate, popularity and the fee
         * threshold are all strings, so an absent value is null rather than 0.
         */
        private String price;
        private String pv;
        private String isTrust;
        private String character;
        private String recommend;
        private String serviceFee;
        private String ratingAgency;
        private String ratingScore;
        private String serviceRate;
        /**
         * The only primitive field here, so it defaults to false instead of null.
         */
        private boolean hasPayDeposit;
        private String popularity;
        /**
         * Serializing an entry also serializes this list and each of its elements.
         */
        private List<Thumbnails> thumbnails;
        private String buyServiceFeeThreshold;
        private String specialTopicId;

        public String getAuctionNo() {
            return auctionNo;
        }

        public String getAuctionType() {
            return auctionType;
        }

        public String getBuyServiceFeeThreshold() {
            return buyServiceFeeThreshold;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryPath() {
            return categoryPath;
        }

        public String getCharacter() {
            return character;
        }

        public String getDefaultSort() {
            return defaultSort;
        }

        public String getFrom() {
            return from;
        }

        public String getId() {
            return id;
        }

        public String getIsTrust() {
            return isTrust;
        }

        public String getPopularity() {
            return popularity;
        }

        public String getPrice() {
            return price;
        }

        public String getPv() {
            return pv;
        }

        public String getRatingAgency() {
            return ratingAgency;
        }

        public String getRatingScore() {
            return ratingScore;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public String getSpecialTopicId() {
            return specialTopicId;
        }

        public String getStage() {
            return stage;
        }

        public List<Thumbnails> getThumbnails() {
            return thumbnails;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns false both when the flag was set to false and when it was never set.
         */
        public boolean isHasPayDeposit() {
            return hasPayDeposit;
        }

        public void setAuctionNo(String auctionNo) {
            this.auctionNo = auctionNo;
        }

        public void setAuctionType(String auctionType) {
            this.auctionType = auctionType;
        }

        public void setBuyServiceFeeThreshold(String buyServiceFeeThreshold) {
            this.buyServiceFeeThreshold = buyServiceFeeThreshold;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryPath(String categoryPath) {
            this.categoryPath = categoryPath;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public void setDefaultSort(String defaultSort) {
            this.defaultSort = defaultSort;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setHasPayDeposit(boolean hasPayDeposit) {
            this.hasPayDeposit = hasPayDeposit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsTrust(String isTrust) {
            this.isTrust = isTrust;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public void setRatingAgency(String ratingAgency) {
            this.ratingAgency = ratingAgency;
        }

        public void setRatingScore(String ratingScore) {
            this.ratingScore = ratingScore;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }

        public void setSpecialTopicId(String specialTopicId) {
            this.specialTopicId = specialTopicId;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setThumbnails(List<Thumbnails> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
