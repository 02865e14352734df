/*
 * Holds a paged list of records together with a result code and message. The outer object wraps
 * one BeforeMoneyData, which holds a page number, a total and a List of BeforeMoney records. All
 * three levels implement Serializable, so the whole tree can go through Java serialization as long
 * as the List held at runtime is itself serializable. Nothing is computed or checked: each setter
 * stores its argument as given and each getter returns the stored reference, so a caller fills the
 * tree top-down and reads it back in the same shape.
 */
package com.lansalix.www.bean.v35;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. Until setData is called, getData returns null, so readers must check data
 * before reaching into the page or its list.
 */
public class BeforeMakeMoney implements Serializable {

    private BeforeMoneyData data;
    /**
     * The result code and message are kept as text exactly as set. Nothing here interprets them,
     * so any success test belongs to the caller.
     */
    private String resultCode;
    private String resultMsg;

    public BeforeMoneyData getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Setters accept any value, including null, and return nothing, so they cannot be chained.
     */
    public void setData(BeforeMoneyData data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * One page of results. It is a static nested class, so it can be created without an enclosing
     * BeforeMakeMoney instance.
     */
    public static class BeforeMoneyData implements Serializable {

        /**
         * page and total are primitive ints, so an unset value reads as 0 rather than null and
         * cannot be told apart from a real zero.
         */
        private int page;
        private int total;
        /**
         * Starts as null, not an empty list, so a loop over getList must guard against null when
         * no list was set.
         */
        private List<BeforeMoney> list;

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<BeforeMoney> getList() {
            return list;
        }

        /**
         * There is no range check, so zero or negative page numbers are stored as given.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here too.
         */
        public void setList(List<BeforeMoney> list) {
            this.list = list;
        }

        /**
         * One record of the page. Every field is a String, including ones named like amounts,
         * rates, dates and ids. Callers must parse them before arithmetic, comparison or date
         * handling, and must cope with null, empty or non-numeric text, since nothing here
         * validates it.
         */
        public static class BeforeMoney implements Serializable {

            private String id;
            private String userId;
            private String acceptanceRemark;
            /**
             * Held as text, so comparing two of these in String order gives lexicographic results:
             * for example, "90" sorts after "100". Convert to a number first.
             */
            private String applyAmount;
            private String applyRemark;
            private String auctionCategoryId;
            private String auctionCategoryName;
            private String auctionContent;
            private String auctionPrice;
            private String auctionReceived;
            /**
             * Kept as text in whatever format was set; no parsing or time zone handling happens
             * here.
             */
            private String createdAt;
            private String createdUser;
            private String currentRepayAmount;
            private String dateApply;
            /**
             * Like the other date-named fields, this is a String with no enforced format, so
             * ordering begin against end requires parsing both.
             */
            private String dateLoanBegin;
            private String dateLoanEnd;
            private String deliveryRemark;
            private String deliveryType;
            private String flag;
            private String grantLoan;
            private String handleRemark;
            /**
             * interest, loanRate and platformRate are strings too. This class fixes no percent or
             * decimal convention, so any rate math must be done after parsing.
             */
            private String interest;
            private String loanAmount;
            private String loanRate;
            private String payOff;
            private String platformRate;
            /**
             * A single String rather than a collection; this class gives it no structure.
             */
            private String relateContracts;
            /**
             * status is free text; this class defines no allowed set of values.
             */
            private String status;
            private String updatedAt;
            private String updatedUser;
            private String useDuration;
            private String userName;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getAcceptanceRemark() {
                return acceptanceRemark;
            }

            public String getApplyAmount() {
                return applyAmount;
            }

            public String getApplyRemark() {
                return applyRemark;
            }

            public String getAuctionCategoryId() {
                return auctionCategoryId;
            }

            public String getAuctionCategoryName() {
                return auctionCategoryName;
            }

            public String getAuctionContent() {
                return auctionContent;
            }

            public String getAuctionPrice() {
                return auctionPrice;
            }

            public String getAuctionReceived() {
                return auctionReceived;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getCreatedUser() {
                return createdUser;
            }

            public String getCurrentRepayAmount() {
                return currentRepayAmount;
            }

            public String getDateApply() {
                return dateApply;
            }

            public String getDateLoanBegin() {
                return dateLoanBegin;
            }

            public String getDateLoanEnd() {
                return dateLoanEnd;
            }

            public String getDeliveryRemark() {
                return deliveryRemark;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public String getFlag() {
                return flag;
            }

            public String getGrantLoan() {
                return grantLoan;
            }

            public String getHandleRemark() {
                return handleRemark;
            }

            public String getInterest() {
                return interest;
            }

            public String getLoanAmount() {
                return loanAmount;
            }

            public String getLoanRate() {
                return loanRate;
            }

            public String getPayOff() {
                return payOff;
            }

            public String getPlatformRate() {
                return platformRate;
            }

            public String getRelateContracts() {
                return relateContracts;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getUpdatedUser() {
                return updatedUser;
            }

            public String getUseDuration() {
                return useDuration;
            }

            public String getUserName() {
                return userName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setAcceptanceRemark(String acceptanceRemark) {
                this.acceptanceRemark = acceptanceRemark;
            }

            public void setApplyAmount(String applyAmount) {
                this.applyAmount = applyAmount;
            }

            public void setApplyRemark(String applyRemark) {
                this.applyRemark = applyRemark;
            }

            public void setAuctionCategoryId(String auctionCategoryId) {
                this.auctionCategoryId = auctionCategoryId;
            }

            public void setAuctionCategoryName(String auctionCategoryName) {
                this.auctionCategoryName = auctionCategoryName;
            }

            public void setAuctionContent(String auctionContent) {
                this.auctionContent = auctionContent;
            }

            public void setAuctionPrice(String auctionPrice) {
                this.auctionPrice = auctionPrice;
            }

            public void setAuctionReceived(String auctionReceived) {
                this.auctionReceived = auctionReceived;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setCreatedUser(String createdUser) {
                this.createdUser = createdUser;
            }

            public void setCurrentRepayAmount(String currentRepayAmount) {
                this.currentRepayAmount = currentRepayAmount;
            }

            public void setDateApply(String dateApply) {
                this.dateApply = dateApply;
            }

            public void setDateLoanBegin(String dateLoanBegin) {
                this.dateLoanBegin = dateLoanBegin;
            }

            public void setDateLoanEnd(String dateLoanEnd) {
                this.dateLoanEnd = dateLoanEnd;
            }

            public void setDeliveryRemark(String deliveryRemark) {
                this.deliveryRemark = deliveryRemark;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setGrantLoan(String grantLoan) {
                this.grantLoan = grantLoan;
            }

            public void setHandleRemark(String handleRemark) {
                this.handleRemark = handleRemark;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public void setLoanAmount(String loanAmount) {
                this.loanAmount = loanAmount;
            }

            public void setLoanRate(String loanRate) {
                this.loanRate = loanRate;
            }

            public void setPayOff(String payOff) {
                this.payOff = payOff;
            }

            public void setPlatformRate(String platformRate) {
                this.platformRate = platformRate;
            }

            public void setRelateContracts(String relateContracts) {
                this.relateContracts = relateContracts;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUpdatedUser(String updatedUser) {
                this.updatedUser = updatedUser;
            }

            public void setUseDuration(String useDuration) {
                this.useDuration = useDuration;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
