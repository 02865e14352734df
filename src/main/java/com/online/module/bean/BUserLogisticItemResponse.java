/*
 * Holds one page of BUserLogisticItemBean records with the paging counters reported alongside
 * them, and carries it through an Android Parcel. Each nullable Integer is written as a presence
 * byte followed by an int, with the int written only when the value is non-null. The Parcel
 * constructor reads the same byte-then-int pairs in the same order before rebuilding the list
 * through the item bean's CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserLogisticItemResponse implements Parcelable {

    private String code;
    /**
     * An Integer here, unlike the String businessCode in BUserLogisticItemBean, so the two are not
     * interchangeable.
     */
    private Integer businessCode;
    private Integer page;
    private Integer pageSize;
    private Integer start;
    private Integer end;
    private Integer totalCount;
    private Integer totalPage;
    /**
     * Items of this page. It is parcelled with writeTypedList, so a null list stays null and an
     * empty list comes back empty.
     */
    private List<BUserLogisticItemBean> list;

    public Integer getBusinessCode() {
        return businessCode;
    }

    public String getCode() {
        return code;
    }

    public Integer getEnd() {
        return end;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<BUserLogisticItemBean> getList() {
        return list;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setBusinessCode(Integer businessCode) {
        this.businessCode = businessCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }

    public void setList(List<BUserLogisticItemBean> list) {
        this.list = list;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // Presence byte scheme: a 0 alone for null, or a 1 followed by the int. For example, page
        // = 3 writes 1 then 3, while page = null writes a single 0 and no int, so the next field
        // follows directly after that marker.
        if (this.businessCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.businessCode);
        }
        if (this.page == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.page);
        }
        if (this.pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize);
        }
        if (this.start == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.start);
        }
        if (this.end == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.end);
        }
        if (this.totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalCount);
        }
        if (this.totalPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalPage);
        }
        // Written last, after all seven counters; each item goes through
        // BUserLogisticItemBean.writeToParcel.
        dest.writeTypedList(this.list);
    }

    /**
     * Must mirror writeToParcel field for field. If a presence byte and its int were matched to
     * different fields, every later counter and the list would be read from the wrong slot.
     */
    protected BUserLogisticItemResponse(Parcel in) {
        this.code = in.readString();
        // Only a 0 byte means null; any other byte value is treated as present and is followed by
        // an int read.
        if (in.readByte() == 0) {
            this.businessCode = null;
        } else {
            this.businessCode = in.readInt();
        }
        if (in.readByte() == 0) {
            this.page = null;
        } else {
            this.page = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = in.readInt();
        }
        if (in.readByte() == 0) {
            this.start = null;
        } else {
            this.start = in.readInt();
        }
        if (in.readByte() == 0) {
            this.end = null;
        } else {
            this.end = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalCount = null;
        } else {
            this.totalCount = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalPage = null;
        } else {
            this.totalPage = in.readInt();
        }
        // Rebuilds items through the item bean's Parcel constructor. A stored count of -1 leaves
        // the list null.
        this.list = in.createTypedArrayList(BUserLogisticItemBean.CREATOR);
    }

    /**
     * Static field the framework looks up by name to unparcel this response.
     */
    public static final Creator<BUserLogisticItemResponse> CREATOR = new Creator<BUserLogisticItemResponse>() {
        @Override
        public BUserLogisticItemResponse createFromParcel(Parcel source) {
            return new BUserLogisticItemResponse(source);
        }

        @Override
        public BUserLogisticItemResponse[] newArray(int size) {
            return new BUserLogisticItemResponse[size];
        }
    };
}
