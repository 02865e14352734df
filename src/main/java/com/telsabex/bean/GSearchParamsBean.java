/*
 * Carries a set of query settings through getters and setters and marshals them as a Parcelable:
 * sort strings, a text value, category and character strings, paging, price bounds, a recommend
 * flag and an int type code. Beyond the accessors, the only contract is that writeToParcel and the
 * Parcel constructor handle the fourteen fields in one fixed order. CREATOR calls that constructor
 * when Android rebuilds the object.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSearchParamsBean implements Parcelable {
    private String order;
    private String orderBy;
    private String platform;
    private String q;
    /**
     * The boxed numeric and Boolean fields start as null, so a caller can leave them unset; code
     * that reads them must check for null before unboxing.
     */
    private Integer stage;
    private String categoryId;
    private String categoriesStr;
    private String charactersStr;
    private Integer page;
    private Integer pageSize;
    private Double minPrice;
    private Double maxPrice;
    private Boolean recommend;
    /**
     * The only primitive field: it is 0 until set and can never be null, so it is written with
     * writeInt rather than writeValue.
     */
    private int fromType;

    /**
     * Leaves every reference field null and fromType at 0; callers fill in values through the
     * setters.
     */
    public GSearchParamsBean() {
    }

    public String getCategoriesStr() {
        return categoriesStr;
    }

    public void setCategoriesStr(String categoriesStr) {
        this.categoriesStr = categoriesStr;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCharactersStr() {
        return charactersStr;
    }

    public void setCharactersStr(String charactersStr) {
        this.charactersStr = charactersStr;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null; boxed values go through writeValue,
        // which tags their type so null is kept. Adding or moving a field here needs the same
        // change in the Parcel constructor.
        dest.writeString(this.order);
        dest.writeString(this.orderBy);
        dest.writeString(this.platform);
        dest.writeString(this.q);
        dest.writeValue(this.stage);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoriesStr);
        dest.writeString(this.charactersStr);
        dest.writeValue(this.page);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeValue(this.recommend);
        dest.writeInt(this.fromType);
    }

    /**
     * Reads in the order writeToParcel wrote: four strings, then stage via readValue, then three
     * strings, then the boxed paging, price and flag values, and finally the raw int. Each
     * readValue result is cast to the field's type, and the class loader argument is what Parcel
     * uses to resolve the tagged value.
     */
    protected GSearchParamsBean(Parcel in) {
        this.order = in.readString();
        this.orderBy = in.readString();
        this.platform = in.readString();
        this.q = in.readString();
        this.stage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryId = in.readString();
        this.categoriesStr = in.readString();
        this.charactersStr = in.readString();
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.maxPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.recommend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Must stay last, because writeToParcel writes fromType last as a plain int with no type
        // tag.
        this.fromType = in.readInt();
    }

    public static final Parcelable.Creator<GSearchParamsBean> CREATOR = new Parcelable.Creator<GSearchParamsBean>() {
        @Override
        public GSearchParamsBean createFromParcel(Parcel source) {
            return new GSearchParamsBean(source);
        }

        @Override
        public GSearchParamsBean[] newArray(int size) {
            return new GSearchParamsBean[size];
        }
    };
}
