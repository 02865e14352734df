/*
 * Holds a record of names, times, flags and counts and moves it between Android components as a
 * Parcelable. Most fields are strings written with writeString; the three Integer fields go
 * through writeValue and readValue so that null survives. writeToParcel fixes a 31-field order
 * unrelated to declaration order, and readFromParcel and the Parcel constructor both repeat that
 * sequence line for line, so any field added, removed or moved must be changed in all three
 * places. No field is parsed, compared or validated here.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialDetailBean implements Parcelable {
    /**
     * auctionCount is kept as a string, so callers must parse it themselves; a non-numeric value
     * passes through parceling unchanged.
     */
    private String auctionCount;
    /**
     * This is a nullable Integer. writeValue writes a type tag before the number, so null is
     * stored as its own tag and read back as null rather than 0.
     */
    private Integer auctionType;
    private String bindIndex;
    private String buyScoreTimes;
    private Integer category;
    private String createdAt;
    private String descr;
    /**
     * The start, end, preview and collection times are all plain strings with no parsing or
     * ordering checks here, so an end before a start is kept as given.
     */
    private String endAt;
    private String endCollectionAt;
    private String endPreviewAt;
    /**
     * focusLink and indexLink are plain strings; nothing here checks that they are well formed.
     */
    private String focusLink;
    private String from;
    private String id;
    private String indexLink;
    /**
     * isDelay is the only is-prefixed field held as an Integer; isFreeMarket, isPreview and isShow
     * are strings, so tests against them compare text, not numbers.
     */
    private Integer isDelay;
    private String isFreeMarket;
    private String isPreview;
    private String isShow;
    private String merchantName;
    private String name;
    private String nameEn;
    private String nameGbk;
    private String rootCategory;
    private String sellScoreTimes;
    private String sortOrder;
    private String stage;
    private String startAt;
    private String startCollectionAt;
    private String startPreviewAt;
    private String status;
    private String tag;

    public String getAuctionCount() {
        return this.auctionCount;
    }

    /**
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * when the value is absent.
     */
    public Integer getAuctionType() {
        return this.auctionType;
    }

    public String getBindIndex() {
        return this.bindIndex;
    }

    public String getBuyScoreTimes() {
        return this.buyScoreTimes;
    }

    public Integer getCategory() {
        return this.category;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDescr() {
        return this.descr;
    }

    public String getEndAt() {
        return this.endAt;
    }

    public String getEndCollectionAt() {
        return this.endCollectionAt;
    }

    public String getEndPreviewAt() {
        return this.endPreviewAt;
    }

    public String getFocusLink() {
        return this.focusLink;
    }

    public String getFrom() {
        return this.from;
    }

    public String getId() {
        return this.id;
    }

    public String getIndexLink() {
        return this.indexLink;
    }

    /**
     * The same null rule as getAuctionType applies: unboxing an absent value throws.
     */
    public Integer getIsDelay() {
        return this.isDelay;
    }

    public String getIsFreeMarket() {
        return this.isFreeMarket;
    }

    public String getIsPreview() {
        return this.isPreview;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getName() {
        return this.name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getNameGbk() {
        return this.nameGbk;
    }

    public String getRootCategory() {
        return this.rootCategory;
    }

    public String getSellScoreTimes() {
        return this.sellScoreTimes;
    }

    public String getSortOrder() {
        return this.sortOrder;
    }

    public String getStage() {
        return this.stage;
    }

    public String getStartAt() {
        return this.startAt;
    }

    public String getStartCollectionAt() {
        return this.startCollectionAt;
    }

    public String getStartPreviewAt() {
        return this.startPreviewAt;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public void setAuctionCount(String auctionCount) {
        this.auctionCount = auctionCount;
    }

    public void setAuctionType(Integer auctionType) {
        this.auctionType = auctionType;
    }

    public void setBindIndex(String bindIndex) {
        this.bindIndex = bindIndex;
    }

    public void setBuyScoreTimes(String buyScoreTimes) {
        this.buyScoreTimes = buyScoreTimes;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndCollectionAt(String endCollectionAt) {
        this.endCollectionAt = endCollectionAt;
    }

    public void setEndPreviewAt(String endPreviewAt) {
        this.endPreviewAt = endPreviewAt;
    }

    public void setFocusLink(String focusLink) {
        this.focusLink = focusLink;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexLink(String indexLink) {
        this.indexLink = indexLink;
    }

    public void setIsDelay(Integer isDelay) {
        this.isDelay = isDelay;
    }

    public void setIsFreeMarket(String isFreeMarket) {
        this.isFreeMarket = isFreeMarket;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameGbk(String nameGbk) {
        this.nameGbk = nameGbk;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    public void setSellScoreTimes(String sellScoreTimes) {
        this.sellScoreTimes = sellScoreTimes;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStartCollectionAt(String startCollectionAt) {
        this.startCollectionAt = startCollectionAt;
    }

    public void setStartPreviewAt(String startPreviewAt) {
        this.startPreviewAt = startPreviewAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.auctionCount);
        // Uses writeValue rather than writeInt because the field is boxed and may be null; the
        // matching read is readValue with a cast back to Integer.
        parcel.writeValue(this.auctionType);
        parcel.writeString(this.bindIndex);
        parcel.writeString(this.buyScoreTimes);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.endCollectionAt);
        parcel.writeString(this.isPreview);
        parcel.writeString(this.isShow);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameGbk);
        parcel.writeString(this.rootCategory);
        parcel.writeString(this.sellScoreTimes);
        parcel.writeString(this.sortOrder);
        parcel.writeString(this.startCollectionAt);
        parcel.writeString(this.status);
        parcel.writeValue(this.category);
        parcel.writeString(this.descr);
        parcel.writeString(this.endAt);
        parcel.writeString(this.endPreviewAt);
        parcel.writeString(this.from);
        parcel.writeString(this.id);
        parcel.writeString(this.indexLink);
        parcel.writeString(this.merchantName);
        parcel.writeString(this.name);
        parcel.writeString(this.stage);
        parcel.writeString(this.startAt);
        parcel.writeString(this.startPreviewAt);
        parcel.writeString(this.tag);
        parcel.writeString(this.focusLink);
        parcel.writeString(this.isFreeMarket);
        // Written last, so a new field appended after it needs only a matching read appended at
        // the end of both readers.
        parcel.writeValue(this.isDelay);
    }

    /**
     * Overwrites every field of this existing object in the writer's order, for code that reuses
     * an instance. It duplicates the constructor's body, so both must stay identical to
     * writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.auctionCount = parcel.readString();
        // For an Integer tag, readValue does not need the passed loader; it matters only for
        // tagged custom types. If writer and reader fell out of step so that this slot held a
        // String tag, readValue would return a String and the cast would throw ClassCastException.
        this.auctionType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.bindIndex = parcel.readString();
        this.buyScoreTimes = parcel.readString();
        this.createdAt = parcel.readString();
        this.endCollectionAt = parcel.readString();
        this.isPreview = parcel.readString();
        this.isShow = parcel.readString();
        this.nameEn = parcel.readString();
        this.nameGbk = parcel.readString();
        this.rootCategory = parcel.readString();
        this.sellScoreTimes = parcel.readString();
        this.sortOrder = parcel.readString();
        this.startCollectionAt = parcel.readString();
        this.status = parcel.readString();
        // This is the sixteenth value, read right after status to match the writer's placement.
        this.category = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.descr = parcel.readString();
        this.endAt = parcel.readString();
        this.endPreviewAt = parcel.readString();
        this.from = parcel.readString();
        this.id = parcel.readString();
        this.indexLink = parcel.readString();
        this.merchantName = parcel.readString();
        this.name = parcel.readString();
        this.stage = parcel.readString();
        this.startAt = parcel.readString();
        this.startPreviewAt = parcel.readString();
        this.tag = parcel.readString();
        this.focusLink = parcel.readString();
        this.isFreeMarket = parcel.readString();
        this.isDelay = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public SpecialDetailBean() {
    }

    /**
     * CREATOR uses this to build a fresh instance; it reads the same 31 values in the same
     * sequence as readFromParcel.
     */
    protected SpecialDetailBean(Parcel parcel) {
        this.auctionCount = parcel.readString();
        this.auctionType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.bindIndex = parcel.readString();
        this.buyScoreTimes = parcel.readString();
        this.createdAt = parcel.readString();
        this.endCollectionAt = parcel.readString();
        this.isPreview = parcel.readString();
        this.isShow = parcel.readString();
        this.nameEn = parcel.readString();
        this.nameGbk = parcel.readString();
        this.rootCategory = parcel.readString();
        this.sellScoreTimes = parcel.readString();
        this.sortOrder = parcel.readString();
        this.startCollectionAt = parcel.readString();
        this.status = parcel.readString();
        this.category = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.descr = parcel.readString();
        this.endAt = parcel.readString();
        this.endPreviewAt = parcel.readString();
        this.from = parcel.readString();
        this.id = parcel.readString();
        this.indexLink = parcel.readString();
        this.merchantName = parcel.readString();
        this.name = parcel.readString();
        this.stage = parcel.readString();
        this.startAt = parcel.readString();
        this.startPreviewAt = parcel.readString();
        this.tag = parcel.readString();
        this.focusLink = parcel.readString();
        this.isFreeMarket = parcel.readString();
        this.isDelay = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<SpecialDetailBean> CREATOR = new Creator<SpecialDetailBean>() {
        public SpecialDetailBean createFromParcel(Parcel parcel) {
            return new SpecialDetailBean(parcel);
        }

        // Only allocates an array of the requested length, with every slot null.
        public SpecialDetailBean[] newArray(int i) {
            return new SpecialDetailBean[i];
        }
    };
}
