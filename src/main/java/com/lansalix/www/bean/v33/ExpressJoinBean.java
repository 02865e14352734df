/*
 * Holds one page of entries. The outer bean wraps a page record that keeps a total and a page
 * number beside the list of entries for that page. Each entry carries identifiers, names, dates,
 * amounts, delivery and address fields, and two image lists. Like AwaitPayBean in this package,
 * these classes only store and return values: setters assign, getters return the same references,
 * and nothing here pages, sorts or validates.
 */
package com.lansalix.www.bean.v33;

import com.lansalix.www.bean.Image;

import java.io.Serializable;
import java.util.List;

/**
 * 参拍已参拍寄拍 商品已拍
 */

public class ExpressJoinBean implements Serializable {

    /**
     * Null until setPageInfo is called, so reaching the entries through getPageInfo().getList()
     * needs a null check at each step.
     */
    private PageInfoEntity pageInfo;

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * total and page are primitive ints, so an instance that was never set reports 0 for both.
     * total is stored as given and is not derived from list, so it need not match the list size.
     */
    public static class PageInfoEntity implements Serializable {

        private int total;
        private int page;
        private List<ExpressJoinDetails> list;

        /**
         * No base for page numbering is fixed here. The value is returned exactly as set, and 0
         * also stands for a page that was never set.
         */
        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ExpressJoinDetails> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Changes made through the
         * returned list change this page.
         */
        public List<ExpressJoinDetails> getList() {
            return list;
        }

        /**
         * One entry. Unlike AwaitPayMerchandise, every scalar here apart from limit and highlight
         * is a String, including flags and counts such as isFreezed, isPayable, isHiddenPrice,
         * exitBan and auctionNum. Compare them as text or parse them first. Like the outer
         * class, this class implements Serializable.
         */
        public static class ExpressJoinDetails implements Serializable {


            /**
             * These primitive flags default to false, so an absent value and an explicit false
             * cannot be told apart.
             */
            private boolean limit;
            private boolean highlight;
            private String id;
            private String orderId;
            private String auctionId;
            private String auctionName;
            private String auctionNo;

            //交易时间
            private String dateText;
            //交易金额
            private String dealAmount;
            //服务费
            private String serviceCharge;
            //物流费用
            private String logisticCost;
            //竞拍状态
            private String status;


            /**
             * 寄拍备注
             */
            private String from;
            /**
             * 地址名称
             */
            private String addressFull;

            //退回无法参拍次数
            private String  exitBan;


            /**
             * Before testing these counts and flags, check for null as well:
             * Integer.parseInt(null) throws NumberFormatException, and comparing text with equals
             * on a null field throws NullPointerException.
             */
            private String auctionNum;
            private String auctionType;
            /**
             * Text here but a Double in AwaitPayMerchandise, so copying between the two needs
             * Double.parseDouble. That call throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String totalAmount;
            private String picPath;
            private String isFreezed;
            private String isHiddenPrice;
            private String logisticsNo;

            /**
             * Uses the same package-level Thumbnails type as AwaitPayMerchandise, so thumbnail
             * lists can move between the two classes unchanged.
             */
            private List<Thumbnails> thumbnails;
            private String characterName;
            private String endDate;
            private String payLimitDate;
            /**
             * Sits beside endDate and payLimitDate, and all three are text. String order matches
             * time order only when every value shares one fixed-width format, so ordering them
             * otherwise needs parsing.
             */
            private String payDate;
            private String isPayable;
            private String unpayableTips;
            private List<Image> image;
            //配送速度提示信息
            private String logisticTips;
            //城市编号
            private String cityId;
            //省编号
            private String provinceId;
            //国家编号
            private String countryId;
            //配送方式
            private String deliveryType;
            //地址
            private String address;
            //当前竞拍价
            private String endPrice;
            //关注日期
            private String attentionDate;
            //拍品专场商品分类编号
            private String auction_category_id;


            public String getAddressFull() {
                return addressFull;
            }

            public void setAddressFull(String addressFull) {
                this.addressFull = addressFull;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            /**
             * The underscore in the field carries into the accessor names, so bean-style tooling
             * sees a property called auction_category_id. Every other field here uses camel case.
             */
            public String getAuction_category_id() {
                return auction_category_id;
            }

            public void setAuction_category_id(String auction_category_id) {
                this.auction_category_id = auction_category_id;
            }

            public String getAttentionDate() {
                return attentionDate;
            }

            public void setAttentionDate(String attentionDate) {
                this.attentionDate = attentionDate;
            }

            public String getEndPrice() {
                return endPrice;
            }

            public void setEndPrice(String endPrice) {
                this.endPrice = endPrice;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            /**
             * address and addressFull are separate fields with separate setters; setting one
             * leaves the other unchanged.
             */
            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * The city, province and country ids are each stored on their own, with no check that
             * they agree with one another or with address.
             */
            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public String getLogisticTips() {
                return logisticTips;
            }

            public void setLogisticTips(String logisticTips) {
                this.logisticTips = logisticTips;
            }


            public String getDateText() {
                return dateText;
            }

            public void setDateText(String dateText) {
                this.dateText = dateText;
            }

            public String getDealAmount() {
                return dealAmount;
            }

            public void setDealAmount(String dealAmount) {
                this.dealAmount = dealAmount;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public String getLogisticCost() {
                return logisticCost;
            }

            public void setLogisticCost(String logisticCost) {
                this.logisticCost = logisticCost;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Text here but an Integer in AwaitPayMerchandise, so the same count must be parsed
             * when it is moved from this entry to that item.
             */
            public String getExitBan() {
                return exitBan;
            }

            public void setExitBan(String exitBan) {
                this.exitBan = exitBan;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean. AwaitPayMerchandise
             * names its accessor getLimit and returns a nullable Boolean, so code moving values
             * between the two must handle null on that side.
             */
            public boolean isLimit() {
                return limit;
            }

            public void setLimit(boolean limit) {
                this.limit = limit;
            }

            public boolean isHighlight() {
                return highlight;
            }

            public void setHighlight(boolean highlight) {
                this.highlight = highlight;
            }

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

            /**
             * A count held as text. For the value "3", Integer.parseInt gives 3, while null or
             * non-numeric text throws, so check the value before parsing.
             */
            public String getAuctionNum() {
                return auctionNum;
            }

            public void setAuctionNum(String auctionNum) {
                this.auctionNum = auctionNum;
            }

            public String getAuctionType() {
                return auctionType;
            }

            public void setAuctionType(String auctionType) {
                this.auctionType = auctionType;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getIsFreezed() {
                return isFreezed;
            }

            public void setIsFreezed(String isFreezed) {
                this.isFreezed = isFreezed;
            }

            public String getIsHiddenPrice() {
                return isHiddenPrice;
            }

            public void setIsHiddenPrice(String isHiddenPrice) {
                this.isHiddenPrice = isHiddenPrice;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }

            public List<Thumbnails> getThumbnails() {
                return thumbnails;
            }

            public void setThumbnails(List<Thumbnails> thumbnails) {
                this.thumbnails = thumbnails;
            }

            public String getCharacterName() {
                return characterName;
            }

            public void setCharacterName(String characterName) {
                this.characterName = characterName;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getPayLimitDate() {
                return payLimitDate;
            }

            public void setPayLimitDate(String payLimitDate) {
                this.payLimitDate = payLimitDate;
            }

            public String getIsPayable() {
                return isPayable;
            }

            public void setIsPayable(String isPayable) {
                this.isPayable = isPayable;
            }

            public String getUnpayableTips() {
                return unpayableTips;
            }

            public void setUnpayableTips(String unpayableTips) {
                this.unpayableTips = unpayableTips;
            }

            /**
             * Returns the stored list of Image, which is kept apart from thumbnails. It is null
             * until setImage is called, and changes made through the returned list change this
             * entry.
             */
            public List<Image> getImage() {
                return image;
            }

            public void setImage(List<Image> image) {
                this.image = image;
            }

        }
    }
}
