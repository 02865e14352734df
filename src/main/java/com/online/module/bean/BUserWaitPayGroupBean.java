/*
 * Serializable group header for the wait-to-pay list, extending the base ExpandableGroupItem. It
 * holds a merchant name, a list of BUserWaitPayChildBean rows and selection counters;
 * initChildItems hands the row list to the base class, and getGroupId turns the merchant name into
 * one of four group constants.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

import app.model.ExpandableGroupItem;

public class BUserWaitPayGroupBean extends ExpandableGroupItem implements Serializable {

    public static final int GROUP_ONLINE_ID = 0;
    public static final int GROUP_SHOP_ID = 1;
    public static final int GROUP_HEAD_ID = 2;
    public static final int GROUP_HEAD_GIVE_ID = 3;

    private BHomeZoviceZoneActivityBean buyGift;
    private String merchant;
    private String channelType;
    private Integer total;
    private BUserWaitPayBean.BookingStatisticsEntity bookingStatisticsEntity;
    private List<BUserWaitPayChildBean> list;
    /**
     * Public mutable selection state, read and written directly as well as through the accessors
     * below; volatile makes each write to selectedCount visible to other threads but does not make
     * updates such as selectedCount++ atomic.
     */
    public boolean selectAll = false;
    public volatile int selectedCount = 0;

    public BHomeZoviceZoneActivityBean getBuyGift() {
        return buyGift;
    }

    public void setBuyGift(BHomeZoviceZoneActivityBean buyGift) {
        this.buyGift = buyGift;
    }


    public BUserWaitPayBean.BookingStatisticsEntity getBookingStatisticsEntity() {
        return bookingStatisticsEntity;
    }

    public void setBookingStatisticsEntity(BUserWaitPayBean.BookingStatisticsEntity bookingStatisticsEntity) {
        this.bookingStatisticsEntity = bookingStatisticsEntity;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setList(List<BUserWaitPayChildBean> list) {
        this.list = list;
    }

    public List<BUserWaitPayChildBean> getList() {
        return list;
    }


    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }


    /**
     * Passes the current row list to the base class through a raw cast, so call it after setList;
     * a list set later is not handed over until this is called again.
     */
    public void initChildItems() {
        setChildItems((List) getList());
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Calls equals on each literal, so a null merchant falls through without an exception.
     * Example: "head" gives 2, "headGiveGift" gives 3, the first literal gives 0, and null or any
     * other name gives GROUP_SHOP_ID, 1.
     */
    @Override
    public int getGroupId() {
        if ("示例商户".equals(getMerchant())) {
            return GROUP_ONLINE_ID;
        } else if ("head".equals(getMerchant())) {
            return GROUP_HEAD_ID;
        } else if ("headGiveGift".equals(getMerchant())) {
            return GROUP_HEAD_GIVE_ID;
        }
        return GROUP_SHOP_ID;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
