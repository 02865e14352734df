/*
 * Groups five lists and passes them through an Android Parcel. Each list is written with
 * writeTypedList and rebuilt with its element type's CREATOR, in the order adverts, quotas,
 * scores, valueExchanges, buyGifts. The write and read sequences must match position by position.
 * Two pairs of lists share an element type, so a mismatch within a pair does not fail.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BHomeNoviceZoneBean implements Parcelable {
    private List<BHomeZoviceZoneAdvertsBean> adverts;
    private List<BHomeZoviceZoneNewbieInfoBean> quotas;
    private List<BHomeZoviceZoneNewbieInfoBean> scores;
    private List<BHomeZoviceZoneActivityBean> valueExchanges;
    private List<BHomeZoviceZoneActivityBean> buyGifts;

    public BHomeNoviceZoneBean() {
    }

    public List<BHomeZoviceZoneAdvertsBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<BHomeZoviceZoneAdvertsBean> adverts) {
        this.adverts = adverts;
    }

    public List<BHomeZoviceZoneActivityBean> getBuyGifts() {
        return buyGifts;
    }

    public void setBuyGifts(List<BHomeZoviceZoneActivityBean> buyGifts) {
        this.buyGifts = buyGifts;
    }

    public List<BHomeZoviceZoneNewbieInfoBean> getQuotas() {
        return quotas;
    }

    public void setQuotas(List<BHomeZoviceZoneNewbieInfoBean> quotas) {
        this.quotas = quotas;
    }

    public List<BHomeZoviceZoneNewbieInfoBean> getScores() {
        return scores;
    }

    public void setScores(List<BHomeZoviceZoneNewbieInfoBean> scores) {
        this.scores = scores;
    }

    public List<BHomeZoviceZoneActivityBean> getValueExchanges() {
        return valueExchanges;
    }

    public void setValueExchanges(List<BHomeZoviceZoneActivityBean> valueExchanges) {
        this.valueExchanges = valueExchanges;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.adverts);
        dest.writeTypedList(this.quotas);
        dest.writeTypedList(this.scores);
        dest.writeTypedList(this.valueExchanges);
        dest.writeTypedList(this.buyGifts);
    }

    protected BHomeNoviceZoneBean(Parcel in) {
        // quotas and scores both use BHomeZoviceZoneNewbieInfoBean, and valueExchanges and
        // buyGifts both use BHomeZoviceZoneActivityBean. Swapping either pair here relative to
        // writeToParcel would put each list's items into the other list without any exception.
        this.adverts = in.createTypedArrayList(BHomeZoviceZoneAdvertsBean.CREATOR);
        this.quotas = in.createTypedArrayList(BHomeZoviceZoneNewbieInfoBean.CREATOR);
        this.scores = in.createTypedArrayList(BHomeZoviceZoneNewbieInfoBean.CREATOR);
        this.valueExchanges = in.createTypedArrayList(BHomeZoviceZoneActivityBean.CREATOR);
        this.buyGifts = in.createTypedArrayList(BHomeZoviceZoneActivityBean.CREATOR);
    }

    public static final Creator<BHomeNoviceZoneBean> CREATOR = new Creator<BHomeNoviceZoneBean>() {
        @Override
        public BHomeNoviceZoneBean createFromParcel(Parcel source) {
            return new BHomeNoviceZoneBean(source);
        }

        @Override
        public BHomeNoviceZoneBean[] newArray(int size) {
            return new BHomeNoviceZoneBean[size];
        }
    };
}
