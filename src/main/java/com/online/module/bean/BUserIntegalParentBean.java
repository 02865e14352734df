/*
 * Groups a Long scores value, an expireRemarks string, a list of AdvertisementBean items and a
 * list of BUserIntegalDetailBean records, and parcels the whole tree in one pass. writeToParcel
 * writes each list with writeTypedList. The Parcel constructor rebuilds each list with its element
 * type's own CREATOR, so every nested bean is written and read by its own parceling methods.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansalix.www.bean.AdvertisementBean;

import java.util.List;

public class BUserIntegalParentBean implements Parcelable {

    private List<AdvertisementBean> adverts;
    private List<BUserIntegalDetailBean> list;
    private Long scores;
    private String expireRemarks;

    public List<AdvertisementBean> getAdverts() {
        return adverts;
    }

    public String getExpireRemarks() {
        return expireRemarks;
    }

    public List<BUserIntegalDetailBean> getList() {
        return list;
    }

    public Long getScores() {
        return scores;
    }

    public void setAdverts(List<AdvertisementBean> adverts) {
        this.adverts = adverts;
    }

    public void setExpireRemarks(String expireRemarks) {
        this.expireRemarks = expireRemarks;
    }

    public void setList(List<BUserIntegalDetailBean> list) {
        this.list = list;
    }

    public void setScores(Long scores) {
        this.scores = scores;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length, or -1 for a null list, and then each element. On
        // reading, a null list comes back null and an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.adverts);
        dest.writeTypedList(this.list);
        dest.writeValue(this.scores);
        dest.writeString(this.expireRemarks);
    }

    public BUserIntegalParentBean() {
    }

    protected BUserIntegalParentBean(Parcel in) {
        // adverts must be read before list because createTypedArrayList takes whatever length
        // comes next in the stream; swapping them would decode one list's elements with the
        // other's CREATOR.
        this.adverts = in.createTypedArrayList(AdvertisementBean.CREATOR);
        this.list = in.createTypedArrayList(BUserIntegalDetailBean.CREATOR);
        this.scores = (Long) in.readValue(Long.class.getClassLoader());
        this.expireRemarks = in.readString();
    }

    public static final Creator<BUserIntegalParentBean> CREATOR = new Creator<BUserIntegalParentBean>() {
        @Override
        public BUserIntegalParentBean createFromParcel(Parcel source) {
            return new BUserIntegalParentBean(source);
        }

        @Override
        public BUserIntegalParentBean[] newArray(int size) {
            return new BUserIntegalParentBean[size];
        }
    };
}
