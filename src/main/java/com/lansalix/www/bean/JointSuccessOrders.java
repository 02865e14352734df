/*
 * Models a paged list of finished orders: page and total counts plus a PageInfo that holds the
 * SuccessOrders list. Each order carries names, dates, numbers, amounts, region ids, status flags
 * and picture lists. Data nests from JointSuccessOrders to PageInfo to SuccessOrders and then to
 * its Image and Thumbnails entries, all Serializable. PageInfo, SuccessOrders, Image and
 * Thumbnails are inner (non-static) classes, so each instance holds a hidden reference to its
 * enclosing object. Each can only be created through that object, and Java serialization writes
 * the enclosing object too.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class JointSuccessOrders implements Serializable{

    /**
     * Plain int counters that default to 0, and nothing here checks that page stays within total.
     */
    private int page ;
    private int total;

    private PageInfo pageInfo;

    public int getPage() {
        return page;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * An inner class, so creating a PageInfo needs an enclosing JointSuccessOrders instance, as in
     * outer.new PageInfo().
     */
    public class PageInfo implements Serializable {

        /**
         * Holds the orders of the current page, and the getter returns this same list rather than
         * a copy.
         */
        private List<SuccessOrders> list;

        public List<SuccessOrders> getList() {
            return list;
        }

        public void setList(List<SuccessOrders> list) {
            this.list = list;
        }
    }

    /**
     * One order row, whose money fields come in two forms: totalAmount is a double, while
     * dealAmount, logisticCost and serviceCharge are strings. This class never converts between
     * the two forms.
     */
    public class SuccessOrders implements Serializable {

        private  boolean limit;//是否限时提货订单标志

        private  String from; //拼主或者普通用户
        private  String auctionName;//拍品名称
        private  String dateText;//日期
        private  String auctionNo;//订单编号
        private  int auctionNum;//拍品件数
        private  double totalAmount;//应付总额
        private  String auctionType;//拍品类型
        private  int isPayable;//是否可以付款
        private  String payDate;//实际付款时间
        private  String logisticsNo;//拍品分场编号

        /**
         * image and thumbnails are separate lists of the same shape, each element holding a single
         * src string, and setting one does not fill the other.
         */
        private List<Image> image;
        private List<Thumbnails> thumbnails;//图片列表信息

        private  String unit;//单位
        private  String address;//地址
        /**
         * Region ids are kept as strings next to the address text, and nothing here ties them to
         * the address fields.
         */
        private  String provinceId;
        private  String cityId;

        private  String dealAmount;//成交价
        private  String logisticCost;//物流费用
        private  String serviceCharge;//服务费

        private String countryId;
        private String addressFull;

        /**
         * Order status as an int, with no mapping to meanings defined in this class.
         */
        private int status;

        private String endDate;// 截止
        /**
         * An int flag rather than a boolean, exposed through getIsFreezed and setIsFreezed.
         */
        private int isFreezed;
        /**
         * Kept apart from auctionNo, so the two identifiers are set and read independently.
         */
        private String orderId;

        /**
         * The deadline is kept as text alongside payDate and endDate, and no date parsing happens
         * here.
         */
        private String payLimitDate;//付款截止时间

        /**
         * A score count stored as an int that defaults to 0 when not set.
         */
        private  int consumeScore;
        private  String auctionId;//拍品分场ID
        private  String characterName;//拍品特征
        /**
         * The underscore carries into getAuction_category_id and setAuction_category_id, so the
         * bean property name keeps it too.
         */
        private  String auction_category_id;//拍品分类ID
        /**
         * Held as a String rather than a boolean, so callers must compare its text.
         */
        private  String isPoint;//是否显示积分
        /**
         * Defaults to false and is read through isHighlight.
         */
        private boolean highlight;

        public String getAddress() {
            return address;
        }

        public String getAddressFull() {
            return addressFull;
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

        public String getAuction_category_id() {
            return auction_category_id;
        }

        public String getCharacterName() {
            return characterName;
        }

        public String getCityId() {
            return cityId;
        }

        public int getConsumeScore() {
            return consumeScore;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getDateText() {
            return dateText;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getFrom() {
            return from;
        }

        public List<Image> getImage() {
            return image;
        }

        public int getIsFreezed() {
            return isFreezed;
        }

        public int getIsPayable() {
            return isPayable;
        }

        public String getIsPoint() {
            return isPoint;
        }

        public String getLogisticCost() {
            return logisticCost;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPayLimitDate() {
            return payLimitDate;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public int getStatus() {
            return status;
        }

        public List<Thumbnails> getThumbnails() {
            return thumbnails;
        }

        /**
         * Returns the double as stored, which is 0.0 when never set.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isHighlight() {
            return highlight;
        }

        /**
         * The is prefix makes bean tools see a boolean property named limit.
         */
        public boolean isLimit() {
            return limit;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressFull(String addressFull) {
            this.addressFull = addressFull;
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

        public void setAuction_category_id(String auction_category_id) {
            this.auction_category_id = auction_category_id;
        }

        public void setCharacterName(String characterName) {
            this.characterName = characterName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setConsumeScore(int consumeScore) {
            this.consumeScore = consumeScore;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public void setDealAmount(String dealAmount) {
            this.dealAmount = dealAmount;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }

        public void setImage(List<Image> image) {
            this.image = image;
        }

        public void setIsFreezed(int isFreezed) {
            this.isFreezed = isFreezed;
        }

        public void setIsPayable(int isPayable) {
            this.isPayable = isPayable;
        }

        public void setIsPoint(String isPoint) {
            this.isPoint = isPoint;
        }

        public void setLimit(boolean limit) {
            this.limit = limit;
        }

        public void setLogisticCost(String logisticCost) {
            this.logisticCost = logisticCost;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setPayLimitDate(String payLimitDate) {
            this.payLimitDate = payLimitDate;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumbnails(List<Thumbnails> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Thumbnails and Image share the same single src field. Both are inner classes of
         * SuccessOrders, so each needs an enclosing order to be created.
         */
        public class Thumbnails implements  Serializable{
            private  String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }
        }

        public class Image implements  Serializable{
            private  String src;

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }
        }
    }
}
