package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A first-level mall category with its child categories.
 */
public class GCategoryBean implements Parcelable {

    private String id;
    private String name;
    private String characterId;
    private List<GCategoryChildBean> childCategorys;

    public GCategoryBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacterId() {
        return characterId;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public List<GCategoryChildBean> getChildCategorys() {
        return childCategorys;
    }

    public void setChildCategorys(List<GCategoryChildBean> childCategorys) {
        this.childCategorys = childCategorys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.characterId);
        dest.writeTypedList(this.childCategorys);
    }

    protected GCategoryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.characterId = in.readString();
        this.childCategorys = in.createTypedArrayList(GCategoryChildBean.CREATOR);
    }

    public static final Creator<GCategoryBean> CREATOR = new Creator<GCategoryBean>() {
        @Override
        public GCategoryBean createFromParcel(Parcel source) {
            return new GCategoryBean(source);
        }

        @Override
        public GCategoryBean[] newArray(int size) {
            return new GCategoryBean[size];
        }
    };
}
