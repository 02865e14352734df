/*
 * Parcelable page of calendar results: paging numbers, a list of SpecialDetailBean items, a stage
 * and a free-market marker. Both the Parcel constructor and readFromParcel read the six fields in
 * the exact order writeToParcel writes them, so adding, removing or reordering a field means
 * changing all three together.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CalendarBaseBean implements Parcelable {
    private Integer page;
    private Integer perPage;
    private Integer total;
    private List<SpecialDetailBean> list;
    private Integer stage;
    private String isFreeMarket;

    public String getIsFreeMarket() {
        return isFreeMarket;
    }

    public void setIsFreeMarket(String isFreeMarket) {
        this.isFreeMarket = isFreeMarket;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setPage(Integer value) {
        this.page = value;
    }

    public Integer getPage() {
        return this.page;
    }

    public void setPerPage(Integer value) {
        this.perPage = value;
    }

    public Integer getPerPage() {
        return this.perPage;
    }

    public void setTotal(Integer value) {
        this.total = value;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setList(List<SpecialDetailBean> value) {
        this.list = value;
    }

    public List<SpecialDetailBean> getList() {
        return this.list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed Integers are written with writeValue, which tags each value with its type, so a
        // null page, perPage, total or stage reads back as null.
        dest.writeValue(this.page);
        dest.writeValue(this.perPage);
        dest.writeValue(this.total);
        // The list sits between total and stage in the stream, and reading it requires
        // SpecialDetailBean.CREATOR on the other side.
        dest.writeTypedList(this.list);
        dest.writeValue(this.stage);
        dest.writeString(this.isFreeMarket);
    }

    public CalendarBaseBean() {
    }

    protected CalendarBaseBean(Parcel in) {
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.perPage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.list = in.createTypedArrayList(SpecialDetailBean.CREATOR);
        this.stage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFreeMarket = in.readString();
    }

    public static final Creator<CalendarBaseBean> CREATOR = new Creator<CalendarBaseBean>() {
        @Override
        public CalendarBaseBean createFromParcel(Parcel source) {
            return new CalendarBaseBean(source);
        }

        @Override
        public CalendarBaseBean[] newArray(int size) {
            return new CalendarBaseBean[size];
        }
    };

    /**
     * Refills an existing instance with the same steps as the Parcel constructor; the Parcel's
     * read position must be at the start of this object's data, otherwise the fields receive the
     * wrong values.
     */
    public void readFromParcel(Parcel source) {
        this.page = (Integer) source.readValue(Integer.class.getClassLoader());
        this.perPage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.list = source.createTypedArrayList(SpecialDetailBean.CREATOR);
        this.stage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isFreeMarket = source.readString();
    }
}
