/*
 * Holds one user's account snapshot (counts, flags, amounts, a nickname and avatar path, and two
 * nested BUserMemberBean levels) and lets it cross Android process or component boundaries as a
 * Parcelable. Data enters through the setters or from a Parcel. writeToParcel flattens the fields
 * in one fixed sequence. The protected constructor, reached through CREATOR, reads them back in
 * that same sequence, and readFromParcel repeats those reads to refill an instance that already
 * exists. The three methods share one contract: the field order in all of them must stay
 * identical, or values land in the wrong fields.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Every field is a boxed type or an object reference, so any of them can be null, both after the
 * no-argument constructor and after a parcel round trip. A caller that unboxes a getter result,
 * for example assigning getWon() to an int, gets a NullPointerException when the value was never
 * set.
 */
public class BUserBean implements Parcelable {

    private Integer attention;

    private String authStatus;

    private Double bplusQuote;

    private Integer delivered;

    private Integer entrust;

    private Integer failed;

    private Integer footprint;

    private String headImgUrl;

    private Boolean newBid;

    private Boolean newDeal;

    private Boolean newNotDeal;

    private Boolean newNotDelivery;

    private Boolean newPreview;

    private String nickname;

    private Integer notYetDelivery;

    /**
     * quota is a Long rather than an Integer, so it goes through writeValue and readValue as a
     * long, and the cast on read must stay Long.
     */
    private Long quota;

    /**
     * BigDecimal keeps exact decimal digits and scale, unlike the Double fields beside it. It is
     * the only field carried through Java serialization in the parcel.
     */
    private BigDecimal totalAccount;

    private Double trustBails;

    private Double price;

    private Integer trustContract;

    private Integer trustDepot;

    private Integer trustNotPay;

    private Integer unPaid;

    private String userId;

    private Integer won;

    // 晋级积分
    private Long scores;

    // 注册天数
    private Integer registerDays;

    // 己协议
    private Boolean agreement;

    // 正在竞拍
    private Integer bidding;

    // 是否是会员
    private Integer isMember;

    // 会员到期时间
    private String expireDate;

    /**
     * The nested level objects are parcelled with writeParcelable, so BUserMemberBean must itself
     * be Parcelable with its own CREATOR. Either level may be null.
     */
    private BUserMemberBean buyLevel;

    private BUserMemberBean sellLevel;

    /**
     * Leaves every field null; the object is then filled field by field through the setters.
     */
    public BUserBean() {
    }

    public Boolean getAgreement() {
        return agreement;
    }

    public Integer getAttention() {
        return attention;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public Integer getBidding() {
        return bidding;
    }

    public Double getBplusQuote() {
        return bplusQuote;
    }

    /**
     * Returns the held BUserMemberBean reference itself, not a copy, so the object is shared with
     * the caller.
     */
    public BUserMemberBean getBuyLevel() {
        return buyLevel;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public Integer getEntrust() {
        return entrust;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Integer getFailed() {
        return failed;
    }

    public Integer getFootprint() {
        return footprint;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public Integer getIsMember() {
        return isMember;
    }

    public Boolean getNewBid() {
        return newBid;
    }

    public Boolean getNewDeal() {
        return newDeal;
    }

    public Boolean getNewNotDeal() {
        return newNotDeal;
    }

    public Boolean getNewNotDelivery() {
        return newNotDelivery;
    }

    public Boolean getNewPreview() {
        return newPreview;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getNotYetDelivery() {
        return notYetDelivery;
    }

    public Double getPrice() {
        return price;
    }

    public Long getQuota() {
        return quota;
    }

    public Integer getRegisterDays() {
        return registerDays;
    }

    public Long getScores() {
        return scores;
    }

    public BUserMemberBean getSellLevel() {
        return sellLevel;
    }

    public BigDecimal getTotalAccount() {
        return totalAccount;
    }

    public Double getTrustBails() {
        return trustBails;
    }

    public Integer getTrustContract() {
        return trustContract;
    }

    public Integer getTrustDepot() {
        return trustDepot;
    }

    public Integer getTrustNotPay() {
        return trustNotPay;
    }

    public Integer getUnPaid() {
        return unPaid;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getWon() {
        return won;
    }

    /**
     * Overwrites this existing instance with values from a parcel written by writeToParcel. It
     * must read in exactly the same order as writeToParcel writes and as the protected constructor
     * reads; the two readers are duplicates, so a field added to one must be added to the other at
     * the same position.
     */
    public void readFromParcel(Parcel source) {
        this.attention = (Integer) source.readValue(Integer.class.getClassLoader());
        this.authStatus = source.readString();
        this.bplusQuote = (Double) source.readValue(Double.class.getClassLoader());
        this.delivered = (Integer) source.readValue(Integer.class.getClassLoader());
        this.entrust = (Integer) source.readValue(Integer.class.getClassLoader());
        this.failed = (Integer) source.readValue(Integer.class.getClassLoader());
        this.footprint = (Integer) source.readValue(Integer.class.getClassLoader());
        this.headImgUrl = source.readString();
        this.newBid = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.newDeal = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.newNotDeal = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.newNotDelivery = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.newPreview = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.nickname = source.readString();
        this.notYetDelivery = (Integer) source.readValue(Integer.class.getClassLoader());
        this.quota = (Long) source.readValue(Long.class.getClassLoader());
        // Pairs with writeSerializable in writeToParcel. Reading it with readValue instead would
        // not match the bytes written there.
        this.totalAccount = (BigDecimal) source.readSerializable();
        this.trustBails = (Double) source.readValue(Double.class.getClassLoader());
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.trustContract = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trustDepot = (Integer) source.readValue(Integer.class.getClassLoader());
        this.trustNotPay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.unPaid = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = source.readString();
        this.won = (Integer) source.readValue(Integer.class.getClassLoader());
        this.scores = (Long) source.readValue(Long.class.getClassLoader());
        this.registerDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.agreement = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.bidding = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isMember = (Integer) source.readValue(Integer.class.getClassLoader());
        this.expireDate = source.readString();
        // The class loader is used to resolve the class name that writeParcelable stored, and the
        // parcel then builds the object through that class's CREATOR. A null written there comes
        // back as null.
        this.buyLevel = source.readParcelable(BUserMemberBean.class.getClassLoader());
        this.sellLevel = source.readParcelable(BUserMemberBean.class.getClassLoader());
    }

    /**
     * Setters store the argument as given, with no validation. Passing null clears the field, and
     * that null is preserved through a parcel round trip.
     */
    public void setAgreement(Boolean agreement) {
        this.agreement = agreement;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setBidding(Integer bidding) {
        this.bidding = bidding;
    }

    public void setBplusQuote(Double bplusQuote) {
        this.bplusQuote = bplusQuote;
    }

    public void setBuyLevel(BUserMemberBean buyLevel) {
        this.buyLevel = buyLevel;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public void setEntrust(Integer entrust) {
        this.entrust = entrust;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFailed(Integer failed) {
        this.failed = failed;
    }

    public void setFootprint(Integer footprint) {
        this.footprint = footprint;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public void setNewBid(Boolean newBid) {
        this.newBid = newBid;
    }

    public void setNewDeal(Boolean newDeal) {
        this.newDeal = newDeal;
    }

    public void setNewNotDeal(Boolean newNotDeal) {
        this.newNotDeal = newNotDeal;
    }

    public void setNewNotDelivery(Boolean newNotDelivery) {
        this.newNotDelivery = newNotDelivery;
    }

    public void setNewPreview(Boolean newPreview) {
        this.newPreview = newPreview;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotYetDelivery(Integer notYetDelivery) {
        this.notYetDelivery = notYetDelivery;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuota(Long quota) {
        this.quota = quota;
    }

    public void setRegisterDays(Integer registerDays) {
        this.registerDays = registerDays;
    }

    public void setScores(Long scores) {
        this.scores = scores;
    }

    public void setSellLevel(BUserMemberBean sellLevel) {
        this.sellLevel = sellLevel;
    }

    public void setTotalAccount(BigDecimal totalAccount) {
        this.totalAccount = totalAccount;
    }

    public void setTrustBails(Double trustBails) {
        this.trustBails = trustBails;
    }

    public void setTrustContract(Integer trustContract) {
        this.trustContract = trustContract;
    }

    public void setTrustDepot(Integer trustDepot) {
        this.trustDepot = trustDepot;
    }

    public void setTrustNotPay(Integer trustNotPay) {
        this.trustNotPay = trustNotPay;
    }

    public void setUnPaid(Integer unPaid) {
        this.unPaid = unPaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWon(Integer won) {
        this.won = won;
    }

    /**
     * The order of these writes is the parcel format. Example: if delivered and entrust were
     * swapped here but not in the readers, both Integers would silently trade values. If an
     * Integer and a Boolean were swapped, the cast in the reader would throw ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int paramInt) {
        // writeValue records a type tag before the value, which is what lets a null boxed number
        // or flag come back as null instead of a default like 0 or false.
        dest.writeValue(this.attention);
        // Strings use writeString, which also accepts null, and must be read back with readString
        // at the same position.
        dest.writeString(this.authStatus);
        dest.writeValue(this.bplusQuote);
        dest.writeValue(this.delivered);
        dest.writeValue(this.entrust);
        dest.writeValue(this.failed);
        dest.writeValue(this.footprint);
        dest.writeString(this.headImgUrl);
        dest.writeValue(this.newBid);
        dest.writeValue(this.newDeal);
        dest.writeValue(this.newNotDeal);
        dest.writeValue(this.newNotDelivery);
        dest.writeValue(this.newPreview);
        dest.writeString(this.nickname);
        dest.writeValue(this.notYetDelivery);
        dest.writeValue(this.quota);
        // totalAccount is written through Java serialization, which keeps the exact BigDecimal
        // value and allows null.
        dest.writeSerializable(this.totalAccount);
        dest.writeValue(this.trustBails);
        dest.writeValue(this.price);
        dest.writeValue(this.trustContract);
        dest.writeValue(this.trustDepot);
        dest.writeValue(this.trustNotPay);
        dest.writeValue(this.unPaid);
        dest.writeString(this.userId);
        dest.writeValue(this.won);
        dest.writeValue(this.scores);
        dest.writeValue(this.registerDays);
        dest.writeValue(this.agreement);
        dest.writeValue(this.bidding);
        dest.writeValue(this.isMember);
        dest.writeString(this.expireDate);
        // The flags received by this method are passed on, so the nested member beans are written
        // under the same flags as this bean.
        dest.writeParcelable(this.buyLevel,paramInt);
        dest.writeParcelable(this.sellLevel,paramInt);
    }

    /**
     * Called by CREATOR when a parcel is unmarshalled. It mirrors writeToParcel read for read and
     * must be kept in step with both it and readFromParcel.
     */
    protected BUserBean(Parcel in) {
        this.attention = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authStatus = in.readString();
        this.bplusQuote = (Double) in.readValue(Double.class.getClassLoader());
        this.delivered = (Integer) in.readValue(Integer.class.getClassLoader());
        this.entrust = (Integer) in.readValue(Integer.class.getClassLoader());
        this.failed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.footprint = (Integer) in.readValue(Integer.class.getClassLoader());
        this.headImgUrl = in.readString();
        this.newBid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.newDeal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.newNotDeal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.newNotDelivery = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.newPreview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.nickname = in.readString();
        this.notYetDelivery = (Integer) in.readValue(Integer.class.getClassLoader());
        this.quota = (Long) in.readValue(Long.class.getClassLoader());
        this.totalAccount = (BigDecimal) in.readSerializable();
        this.trustBails = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.trustContract = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trustDepot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.trustNotPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unPaid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = in.readString();
        this.won = (Integer) in.readValue(Integer.class.getClassLoader());
        this.scores = (Long) in.readValue(Long.class.getClassLoader());
        this.registerDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.agreement = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.bidding = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMember = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expireDate = in.readString();
        // The explicit cast is only for typing; readParcelable already returns the object built by
        // BUserMemberBean's CREATOR, or null.
        this.buyLevel = (BUserMemberBean) in.readParcelable(BUserMemberBean.class.getClassLoader());
        this.sellLevel = (BUserMemberBean) in.readParcelable(BUserMemberBean.class.getClassLoader());
    }

    /**
     * Android locates this public static field by the name CREATOR through reflection when it
     * rebuilds the object from a parcel, so both the name and the modifiers are required.
     */
    public static final Creator<BUserBean> CREATOR = new Creator<BUserBean>() {
        @Override
        public BUserBean createFromParcel(Parcel source) {
            return new BUserBean(source);
        }

        @Override
        public BUserBean[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills it when it unparcels
            // a typed array.
            return new BUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors. None of the fields is a
        // descriptor.
        return 0;
    }

}
