/*
 * Groups one settlement bean with two lists, finance entries and order entries, into a single
 * Parcelable for handing a whole settlement's details between components. writeToParcel and the
 * protected constructor take the parts in the order settlement, settlementsDespatches,
 * settlementDetails, and any change must be made in both. Each list element is written and rebuilt
 * by its own class's parcel code and CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserSettlementOrderDetailsBean implements Parcelable {

    private BUserEntrustedSettlementBean settlement;
    private List<BUserSettlementFinanceMsgBean> settlementsDespatches;
    private List<BUserSettlementOrderMsgBean> settlementDetails;

    public BUserEntrustedSettlementBean getSettlement() {
        return settlement;
    }

    public List<BUserSettlementOrderMsgBean> getSettlementDetails() {
        return settlementDetails;
    }

    public List<BUserSettlementFinanceMsgBean> getSettlementsDespatches() {
        return settlementsDespatches;
    }

    public void setSettlement(BUserEntrustedSettlementBean settlement) {
        this.settlement = settlement;
    }

    public void setSettlementDetails(List<BUserSettlementOrderMsgBean> settlementDetails) {
        this.settlementDetails = settlementDetails;
    }

    public void setSettlementsDespatches(List<BUserSettlementFinanceMsgBean> settlementsDespatches) {
        this.settlementsDespatches = settlementsDespatches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The settlement is written with its class name, so readParcelable needs
        // BUserEntrustedSettlementBean's class loader; a null settlement writes and reads back as
        // null.
        dest.writeParcelable(this.settlement, flags);
        // Both lists go as typed lists, count first and then elements; a null list reads back as
        // null and an empty one as empty.
        dest.writeTypedList(this.settlementsDespatches);
        dest.writeTypedList(this.settlementDetails);
    }

    public BUserSettlementOrderDetailsBean() {
    }

    /**
     * A mismatch between write and read order inside either element class shifts every later read,
     * corrupting the elements and list that follow it.
     */
    protected BUserSettlementOrderDetailsBean(Parcel in) {
        this.settlement = in.readParcelable(BUserEntrustedSettlementBean.class.getClassLoader());
        this.settlementsDespatches = in.createTypedArrayList(BUserSettlementFinanceMsgBean.CREATOR);
        this.settlementDetails = in.createTypedArrayList(BUserSettlementOrderMsgBean.CREATOR);
    }

    public static final Parcelable.Creator<BUserSettlementOrderDetailsBean> CREATOR = new Parcelable.Creator<BUserSettlementOrderDetailsBean>() {
        @Override
        public BUserSettlementOrderDetailsBean createFromParcel(Parcel source) {
            return new BUserSettlementOrderDetailsBean(source);
        }

        @Override
        public BUserSettlementOrderDetailsBean[] newArray(int size) {
            return new BUserSettlementOrderDetailsBean[size];
        }
    };
}
