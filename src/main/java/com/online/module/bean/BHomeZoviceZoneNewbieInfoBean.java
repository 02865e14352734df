/*
 * Holds a snapshot of progress and rewards. It has a completion total and count, a reward amount
 * and type, the flags received, join and isIdapply, and the strings type and refuseReason. Every
 * numeric and flag field is boxed, so each may be null, and all of them go through writeValue and
 * readValue in the Parcel. writeToParcel and the Parcel constructor must handle the nine fields in
 * the same order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BHomeZoviceZoneNewbieInfoBean implements Parcelable {

    /**
     * completeSum and completedCount are stored independently; nothing here keeps completedCount
     * within completeSum or computes a ratio.
     */
    private Integer completeSum;
    private Integer completedCount;
    private Boolean received;
    private Integer rewards;
    private Integer rewardType;
    private String type;
    private Boolean join;
    private String refuseReason;
    /**
     * Its accessors are getIdapply and setIdapply, so JavaBeans-style tools that derive property
     * names from accessors see idapply, not isIdapply.
     */
    private Boolean isIdapply;

    public BHomeZoviceZoneNewbieInfoBean() {
    }

    public Integer getCompleteSum() {
        return completeSum;
    }

    public Integer getCompletedCount() {
        return completedCount;
    }

    /**
     * Returns the boxed flag, which is null when never set.
     */
    public Boolean getIdapply() {
        return isIdapply;
    }

    public Boolean getJoin() {
        return join;
    }

    public Boolean getReceived() {
        return received;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public Integer getRewards() {
        return rewards;
    }

    public String getType() {
        return type;
    }

    public void setCompleteSum(Integer completeSum) {
        this.completeSum = completeSum;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setIdapply(Boolean idapply) {
        isIdapply = idapply;
    }

    public void setJoin(Boolean join) {
        this.join = join;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewards(Integer rewards) {
        this.rewards = rewards;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Android calls createFromParcel to rebuild the snapshot, and newArray to allocate an array of
     * nulls.
     */
    public static final Creator<BHomeZoviceZoneNewbieInfoBean> CREATOR = new Creator<BHomeZoviceZoneNewbieInfoBean>() {
        @Override
        public BHomeZoviceZoneNewbieInfoBean createFromParcel(Parcel in) {
            return new BHomeZoviceZoneNewbieInfoBean(in);
        }

        @Override
        public BHomeZoviceZoneNewbieInfoBean[] newArray(int size) {
            return new BHomeZoviceZoneNewbieInfoBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Integer and Boolean values are mixed in this sequence, and each writeValue records its
        // type tag. The reader must take the same slot with readValue and cast to the same type.
        parcel.writeValue(this.completeSum);
        parcel.writeValue(this.completedCount);
        parcel.writeValue(this.received);
        parcel.writeValue(this.rewards);
        parcel.writeValue(this.rewardType);
        // type is written with writeString between two writeValue calls, so the reader must use
        // readString at exactly this position.
        parcel.writeString(this.type);
        parcel.writeValue(this.join);
        parcel.writeString(this.refuseReason);
        parcel.writeValue(this.isIdapply);
    }

    /**
     * Reads the nine values in writeToParcel's order; each boxed value is null if null was
     * written.
     */
    protected BHomeZoviceZoneNewbieInfoBean(Parcel in) {
        this.completeSum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.completedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.received = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.rewards = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rewardType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.join = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.refuseReason = in.readString();
        this.isIdapply = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
