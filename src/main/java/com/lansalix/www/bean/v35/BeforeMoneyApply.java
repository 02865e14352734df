/*
 * Plain Serializable holder of seven values that are set and read one by one. It has no logic, and
 * its accessors keep the m prefix in their names, as in getmContent.
 */
package com.lansalix.www.bean.v35;

import java.io.Serializable;

public class BeforeMoneyApply implements Serializable {

    private String mContent;

    /**
     * A boxed Double, so it starts as null; unboxing an unset value to double throws
     * NullPointerException.
     */
    private Double mAssess;

    private String mMark;

    /**
     * A primitive int, so it reads 0 when never set, unlike the Double fields.
     */
    private int mApplyDate;

    /**
     * Also a boxed Double that may be null.
     */
    private Double mApplyPrice;

    private String mType;

    private String mChannleType;

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public Double getmAssess() {
        return mAssess;
    }

    public void setmAssess(Double mAssess) {
        this.mAssess = mAssess;
    }

    public String getmMark() {
        return mMark;
    }

    public void setmMark(String mMark) {
        this.mMark = mMark;
    }

    public int getmApplyDate() {
        return mApplyDate;
    }

    public void setmApplyDate(int mApplyDate) {
        this.mApplyDate = mApplyDate;
    }

    public Double getmApplyPrice() {
        return mApplyPrice;
    }

    public void setmApplyPrice(Double mApplyPrice) {
        this.mApplyPrice = mApplyPrice;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmChannleType() {
        return mChannleType;
    }

    public void setmChannleType(String mChannleType) {
        this.mChannleType = mChannleType;
    }
}
