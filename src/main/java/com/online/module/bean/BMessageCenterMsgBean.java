/*
 * Holds a message center entry's latest message text, display time string and unread count, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the three fields in the same order (count, time, content), which differs from the
 * declaration order. CREATOR is what the framework calls to rebuild an instance from a parcel.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BMessageCenterMsgBean implements Parcelable {
    private String lastMsgContent;
    private String showTime;
    /**
     * Boxed so that a missing count stays null instead of defaulting to 0; writeValue and
     * readValue keep that null across the parcel.
     */
    private Integer unReadCount;
    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public String getShowTime() {
        return showTime;
    }

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }


    public BMessageCenterMsgBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is count, time, content, and the constructor below reads in exactly this
        // order; reordering only one side shifts each value into the wrong field.
        dest.writeValue(this.unReadCount);
        dest.writeString(this.showTime);
        dest.writeString(this.lastMsgContent);
    }

    protected BMessageCenterMsgBean(Parcel in) {
        this.unReadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showTime = in.readString();
        this.lastMsgContent = in.readString();
    }

    public static final Parcelable.Creator<BMessageCenterMsgBean> CREATOR = new Parcelable.Creator<BMessageCenterMsgBean>() {
        @Override
        public BMessageCenterMsgBean createFromParcel(Parcel source) {
            return new BMessageCenterMsgBean(source);
        }

        @Override
        public BMessageCenterMsgBean[] newArray(int size) {
            return new BMessageCenterMsgBean[size];
        }
    };
}
