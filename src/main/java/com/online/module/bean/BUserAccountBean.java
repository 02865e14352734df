/*
 * Holds a member's contact, delivery and bank-account details plus a flag for whether a pay
 * password exists, and moves them through Android Parcels. writeToParcel writes the nine strings
 * and then the Boolean in a fixed order. The protected Parcel constructor and readFromParcel both
 * read that same order back: the first builds a new object for CREATOR, and the second refills an
 * existing one. All three sequences must change together whenever a field is added or reordered.
 * Nine of the ten values are Strings, so a shift would move text into the wrong fields without any
 * error.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员资金账户信息
 */
public class BUserAccountBean implements Parcelable {
    /**
     * 	昵称
     */
    private String nickname;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 收货人姓名
     */
    private String deliveredName;
    /**
     *收货地址
     */
    private String deliveredaddress;
    /**
     * 代收款姓名
     */
    private String gatheringName;
    /**
     *收款银行
     */
    private String bankName;
    /**
     * 真实名称
     */
    private String trueName;
    /**
     * 银行卡号
     */
    private String bankCard;
    /**
     *是否存在支付密码
     */
    private Boolean existPayPassword;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDeliveredName() {
        return deliveredName;
    }

    public String getDeliveredaddress() {
        return deliveredaddress;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getExistPayPassword() {
        return existPayPassword;
    }

    public String getGatheringName() {
        return gatheringName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDeliveredName(String deliveredName) {
        this.deliveredName = deliveredName;
    }

    public void setDeliveredaddress(String deliveredaddress) {
        this.deliveredaddress = deliveredaddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExistPayPassword(Boolean existPayPassword) {
        this.existPayPassword = existPayPassword;
    }

    public void setGatheringName(String gatheringName) {
        this.gatheringName = gatheringName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public BUserAccountBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance from a Parcel produced by writeToParcel and overwrites every field. It
     * repeats the constructor's reads, so the Parcel must be positioned at the start of this
     * object's data.
     */
    public void readFromParcel(Parcel source) {
        this.nickname = source.readString();
        this.mobile = source.readString();
        this.email = source.readString();
        this.deliveredName = source.readString();
        this.deliveredaddress = source.readString();
        this.gatheringName = source.readString();
        this.bankName = source.readString();
        this.trueName = source.readString();
        this.bankCard = source.readString();
        // readValue yields the Boolean written by writeValue or null, so the flag has three
        // states: true, false and unknown.
        this.existPayPassword = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nickname first and existPayPassword last; both readers depend on exactly this
        // order.
        dest.writeString(this.nickname);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.deliveredName);
        dest.writeString(this.deliveredaddress);
        dest.writeString(this.gatheringName);
        dest.writeString(this.bankName);
        dest.writeString(this.trueName);
        dest.writeString(this.bankCard);
        // writeValue is used instead of a primitive write so that a null flag survives the round
        // trip.
        dest.writeValue(this.existPayPassword);
    }

    protected BUserAccountBean(Parcel in) {
        this.nickname = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.deliveredName = in.readString();
        this.deliveredaddress = in.readString();
        this.gatheringName = in.readString();
        this.bankName = in.readString();
        this.trueName = in.readString();
        this.bankCard = in.readString();
        this.existPayPassword = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * The platform looks up this static field to rebuild instances, for example when the bean is
     * read back from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<BUserAccountBean> CREATOR = new Parcelable.Creator<BUserAccountBean>() {
        @Override
        public BUserAccountBean createFromParcel(Parcel source) {
            return new BUserAccountBean(source);
        }

        @Override
        public BUserAccountBean[] newArray(int size) {
            return new BUserAccountBean[size];
        }
    };
}
