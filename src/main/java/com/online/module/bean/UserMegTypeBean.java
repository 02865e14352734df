/*
 * Holds five Integer flags for kinds of user messages, shown as 0 or 1 in the sample below, and
 * lets them travel between Android components as a Parcelable. writeToParcel writes the five
 * values in a fixed order: isActivity, isClose, isContract, isPay, isRecommend. Both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order. Adding or
 * reordering a field means changing all three together; otherwise values land in the wrong fields.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMegTypeBean implements Parcelable {

    /**
     * isContract : 1
     * isRecommend : 0
     * isClose : 0
     * isActivity : 0
     * isPay : 0
     */

    private Integer isContract;//合约
    private Integer isRecommend;//推广
    private Integer isClose;//关闭
    private Integer isActivity;//活动
    private Integer isPay;//订单付款
    /**
     * CREATOR is the static field Android looks up to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<UserMegTypeBean> CREATOR = new Creator<UserMegTypeBean>() {
        @Override
        public UserMegTypeBean createFromParcel(Parcel source) {
            return new UserMegTypeBean(source);
        }

        @Override
        public UserMegTypeBean[] newArray(int size) {
            return new UserMegTypeBean[size];
        }
    };

    public Integer getIsActivity() {
        return isActivity;
    }

    public Integer getIsClose() {
        return isClose;
    }

    public Integer getIsContract() {
        return isContract;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    /**
     * Overwrites all five fields of an existing object from the parcel, in the same order as
     * writeToParcel, so a reused instance can be refilled instead of a new one being built.
     */
    public void readFromParcel(Parcel in) {
        this.isActivity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isContract = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRecommend = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public void setIsActivity(Integer isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsClose(Integer isClose) {
        this.isClose = isClose;
    }

    public void setIsContract(Integer isContract) {
        this.isContract = isContract;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public UserMegTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null Integer survives the round trip
        // and readValue returns null for it.
        dest.writeValue(this.isActivity);
        dest.writeValue(this.isClose);
        dest.writeValue(this.isContract);
        dest.writeValue(this.isPay);
        dest.writeValue(this.isRecommend);
    }

    protected UserMegTypeBean(Parcel in) {
        this.isActivity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isClose = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isContract = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRecommend = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
