/*
 * Bundles a BHomeZoviceZoneActivityBean, a BookingStatisticsEntity and a list of
 * BUserWaitPayGroupBean, each stored and returned by reference without checks.
 * BookingStatisticsEntity is nested here as a static, Serializable value class.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException, even though its nested entity can be serialized.
 */
public class BUserWaitPayBean {

    private BHomeZoviceZoneActivityBean buyGift;//买拍品送积分活动
    private BookingStatisticsEntity bookingStatistics;//租金
    private List<BUserWaitPayGroupBean> list;

    public BookingStatisticsEntity getBookingStatistics() {
        return bookingStatistics;
    }

    public BHomeZoviceZoneActivityBean getBuyGift() {
        return buyGift;
    }

    public List<BUserWaitPayGroupBean> getList() {
        return list;
    }

    public void setBookingStatistics(BookingStatisticsEntity bookingStatistics) {
        this.bookingStatistics = bookingStatistics;
    }

    public void setBuyGift(BHomeZoviceZoneActivityBean buyGift) {
        this.buyGift = buyGift;
    }

    public void setList(List<BUserWaitPayGroupBean> list) {
        this.list = list;
    }


    /**
     * Static nested class: unlike the image classes in BUserWaitDeliverChildBean, it holds no
     * reference to an outer instance and can be created or deserialized on its own. No
     * serialVersionUID is declared, so the runtime derives one from the class structure.
     */
    public static class BookingStatisticsEntity implements Serializable {

        /**
         * Kept as text, so it must be parsed before any arithmetic.
         */
        private String amount;//租金
        private String dateText;//描述文案
        private String id;
        /**
         * lendStatus and lendStatusStr are set independently; nothing here keeps the text in step
         * with the number.
         */
        private Integer lendStatus;
        private String lendStatusStr;

        public String getAmount() {
            return amount;
        }

        public String getDateText() {
            return dateText;
        }

        public String getId() {
            return id;
        }

        public Integer getLendStatus() {
            return lendStatus;
        }

        public String getLendStatusStr() {
            return lendStatusStr;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLendStatus(Integer lendStatus) {
            this.lendStatus = lendStatus;
        }

        public void setLendStatusStr(String lendStatusStr) {
            this.lendStatusStr = lendStatusStr;
        }
    }
}
