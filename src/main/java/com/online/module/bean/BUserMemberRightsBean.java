/*
 * Describes one membership right and carries it across Android Parcels: its id, the level and rank
 * it belongs to, names, short and detailed descriptions, and an icon URL. BUserMemberBean rebuilds
 * its rights list through this class's CREATOR, so this class decides how each entry is laid out
 * inside that parent's parcel data. writeToParcel, the Parcel constructor and readFromParcel share
 * one field sequence, id first and iconUrl last, and must be kept in step.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserMemberRightsBean implements Parcelable {

    /**
     * Used by Android, and by BUserMemberBean's createTypedArrayList call, to turn parcel data
     * into instances and arrays.
     */
    public static final Creator<BUserMemberRightsBean> CREATOR = new Creator<BUserMemberRightsBean>() {
        @Override
        public BUserMemberRightsBean createFromParcel(Parcel source) {
            return new BUserMemberRightsBean(source);
        }

        @Override
        public BUserMemberRightsBean[] newArray(int size) {
            return new BUserMemberRightsBean[size];
        }
    };
    /**
     * Every field is a boxed or reference type and may be null; the no-argument constructor sets
     * none of them.
     */
    private String iconUrl;
    private Integer id;
    private Integer levelId;
    private String levelName;
    private Integer rank;
    private Integer rankNum;
    private Integer rankType;
    private String rightsDescr;
    private String rightsDetailDescr;
    private String rightsName;

    public BUserMemberRightsBean() {
    }

    /**
     * Reads the ten fields in the order writeToParcel wrote them. Numbers come back through
     * readValue, so a null Integer stays null rather than becoming 0.
     */
    protected BUserMemberRightsBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.levelId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
        this.levelName = in.readString();
        this.rankType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightsName = in.readString();
        this.rightsDescr = in.readString();
        this.rankNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightsDetailDescr = in.readString();
        this.iconUrl = in.readString();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getRankNum() {
        return rankNum;
    }

    public void setRankNum(Integer rankNum) {
        this.rankNum = rankNum;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getRightsName() {
        return rightsName;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public String getRightsDescr() {
        return rightsDescr;
    }

    public void setRightsDescr(String rightsDescr) {
        this.rightsDescr = rightsDescr;
    }

    public String getRightsDetailDescr() {
        return rightsDetailDescr;
    }

    public void setRightsDetailDescr(String rightsDetailDescr) {
        this.rightsDetailDescr = rightsDetailDescr;
    }

    public Integer getRankType() {
        return rankType;
    }

    public void setRankType(Integer rankType) {
        this.rankType = rankType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Integers go through writeValue with a type tag, and strings go through writeString; both
     * keep null. The order here is the contract both readers follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.levelId);
        dest.writeValue(this.rank);
        dest.writeString(this.levelName);
        dest.writeValue(this.rankType);
        dest.writeString(this.rightsName);
        dest.writeString(this.rightsDescr);
        dest.writeValue(this.rankNum);
        dest.writeString(this.rightsDetailDescr);
        dest.writeString(this.iconUrl);

    }

    /**
     * Refills an existing object using the same sequence as the Parcel constructor. Reading data
     * laid out in a different order would put values into the wrong fields from that point on.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.levelId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rank = (Integer) source.readValue(Integer.class.getClassLoader());
        this.levelName = source.readString();
        this.rankType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rightsName = source.readString();
        this.rightsDescr = source.readString();
        this.rankNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rightsDetailDescr = source.readString();
        this.iconUrl = source.readString();
    }
}
