/*
 * Holds one membership level record and carries it across Android Parcels: rank, scores, day
 * counts, expiry text, a rights description and a list of BUserMemberRightsBean rights.
 * writeToParcel writes the twelve fields in a fixed order. The Parcel constructor (reached through
 * CREATOR) and readFromParcel both read them back in that same order, so all three must change
 * together. Each right in the list is written and rebuilt through BUserMemberRightsBean's own
 * CREATOR, so that class controls its part of the data. Every field is a boxed or reference type,
 * and each write and read call used here carries null through unchanged.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserMemberBean implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<BUserMemberBean> CREATOR = new Creator<BUserMemberBean>() {
        @Override
        public BUserMemberBean createFromParcel(Parcel source) {
            return new BUserMemberBean(source);
        }

        @Override
        public BUserMemberBean[] newArray(int size) {
            return new BUserMemberBean[size];
        }
    };
    /**
     * All fields are boxed, so null means the value was absent, and callers must check before
     * unboxing.
     */
    private Boolean current;
    private Integer currentScores;
    private Double levelDays;
    private String levelExpiredAt;
    private Integer levelId;
    private Integer rank;
    private String rankName;
    private Integer rankType;
    private Double requiredDays;
    private List<BUserMemberRightsBean> rights;
    private String rightsDescr;
    private Integer upgradeScores;

    /**
     * Leaves every field null; values are filled in later through the setters.
     */
    public BUserMemberBean() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, rank first and levelDays last.
     * readValue reads a type tag and then the value, so a null written by writeValue comes back as
     * null.
     */
    protected BUserMemberBean(Parcel in) {
        this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rankName = in.readString();
        this.currentScores = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upgradeScores = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rankType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.levelId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Rebuilds the rights list one element at a time with BUserMemberRightsBean.CREATOR. A
        // null list written by writeTypedList comes back as null, and an empty list comes back as
        // an empty list.
        this.rights = in.createTypedArrayList(BUserMemberRightsBean.CREATOR);
        this.rightsDescr = in.readString();
        this.levelExpiredAt = in.readString();
        this.current = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.requiredDays = (Double) in.readValue(Double.class.getClassLoader());
        this.levelDays = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Boolean getCurrent() {
        return current;
    }

    public void setCurrent(Boolean current) {
        this.current = current;
    }

    public Double getLevelDays() {
        return levelDays;
    }

    public void setLevelDays(Double levelDays) {
        this.levelDays = levelDays;
    }

    public Integer getUpgradeScores() {
        return upgradeScores;
    }

    public void setUpgradeScores(Integer upgradeScores) {
        this.upgradeScores = upgradeScores;
    }

    public Double getRequiredDays() {
        return requiredDays;
    }

    public void setRequiredDays(Double requiredDays) {
        this.requiredDays = requiredDays;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getCurrentScores() {
        return currentScores;
    }

    public void setCurrentScores(Integer currentScores) {
        this.currentScores = currentScores;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<BUserMemberRightsBean> getRights() {
        return rights;
    }

    public void setRights(List<BUserMemberRightsBean> rights) {
        this.rights = rights;
    }

    public String getRightsDescr() {
        return rightsDescr;
    }

    public void setRightsDescr(String rightsDescr) {
        this.rightsDescr = rightsDescr;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public String getLevelExpiredAt() {
        return levelExpiredAt;
    }

    public void setLevelExpiredAt(String levelExpiredAt) {
        this.levelExpiredAt = levelExpiredAt;
    }

    public Integer getRankType() {
        return rankType;
    }

    public void setRankType(Integer rankType) {
        this.rankType = rankType;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor and readFromParcel mirror this sequence. Numbers and the Boolean go
     * through writeValue with a type tag so null survives the trip. Adding a field in the middle
     * shifts every later read unless both readers change too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.rank);
        dest.writeString(this.rankName);
        dest.writeValue(this.currentScores);
        dest.writeValue(this.upgradeScores);
        dest.writeValue(this.rankType);
        dest.writeValue(this.levelId);
        dest.writeTypedList(this.rights);
        dest.writeString(this.rightsDescr);
        dest.writeString(this.levelExpiredAt);
        dest.writeValue(this.current);
        dest.writeValue(this.requiredDays);
        dest.writeValue(this.levelDays);
    }

    /**
     * Overwrites every field of an existing instance using the same sequence as the Parcel
     * constructor; CREATOR does not use it. The Parcel must be positioned at the start of data
     * that writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.rank = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rankName = source.readString();
        this.currentScores = (Integer) source.readValue(Integer.class.getClassLoader());
        this.upgradeScores = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rankType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.levelId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rights = source.createTypedArrayList(BUserMemberRightsBean.CREATOR);
        this.rightsDescr = source.readString();
        this.levelExpiredAt = source.readString();
        this.current = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.requiredDays = (Double) source.readValue(Double.class.getClassLoader());
        this.levelDays = (Double) source.readValue(Double.class.getClassLoader());
    }
}
