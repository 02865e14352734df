/*
 * Describes one entry in a home-screen category area: a name, a picture path, a category id and a
 * character id, plus integer type, status and top values. writeToParcel sends the fields in
 * declaration order, using writeValue for the Integers so their nulls are kept. The protected
 * constructor must read in that same order, and CREATOR connects the framework to it.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*首页爆品分类（二级类目）*/
public class GHomeHotCategoryBean implements Parcelable {

    private String id;
    private Integer type;//区域类型：1.热门分类；2，品牌专区；3.防脱假发；
    private String name;
    private String picPath;
    private String categoryId;
    private String characterId;
    private Integer status;
    /**
     * Like status, top is a nullable Integer that is stored and passed on as given. This class
     * applies no range checks to it.
     */
    private Integer top;

    public GHomeHotCategoryBean() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCharacterId() {
        return characterId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTop() {
        return top;
    }

    public Integer getType() {
        return type;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTop(Integer top) {
        this.top = top;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // type is written second, between id and name, because the order follows field declaration
        // rather than value kind. The reading constructor must therefore also read it second.
        dest.writeValue(this.type);
        dest.writeString(this.name);
        dest.writeString(this.picPath);
        dest.writeString(this.categoryId);
        dest.writeString(this.characterId);
        dest.writeValue(this.status);
        dest.writeValue(this.top);
    }

    protected GHomeHotCategoryBean(Parcel in) {
        this.id = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.picPath = in.readString();
        this.categoryId = in.readString();
        this.characterId = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.top = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Framework entry point that rebuilds this bean from a parcel through the protected
     * constructor.
     */
    public static final Creator<GHomeHotCategoryBean> CREATOR = new Creator<GHomeHotCategoryBean>() {
        @Override
        public GHomeHotCategoryBean createFromParcel(Parcel source) {
            return new GHomeHotCategoryBean(source);
        }

        @Override
        public GHomeHotCategoryBean[] newArray(int size) {
            return new GHomeHotCategoryBean[size];
        }
    };
}
