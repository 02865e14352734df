/*
 * A Parcelable holding three nullable strings: id, name and the characterId the search takes. It
 * is the base of GCategoryBean, which calls writeToParcel and the protected Parcel constructor
 * first and then appends its own list.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A second-level mall category: its id, name and the folder (character) id the search takes.
 */
public class GCategoryChildBean implements Parcelable {

    private String id;
    private String name;
    private String characterId;

    public GCategoryChildBean() {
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

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order id, name, characterId; the Parcel constructor must read in exactly this order, or
        // the fields end up swapped.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.characterId);
    }

    /**
     * Protected so GCategoryBean can read these three strings before its own list; a null string
     * written by writeString reads back as null.
     */
    protected GCategoryChildBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.characterId = in.readString();
    }

    public static final Creator<GCategoryChildBean> CREATOR = new Creator<GCategoryChildBean>() {
        @Override
        public GCategoryChildBean createFromParcel(Parcel source) {
            return new GCategoryChildBean(source);
        }

        @Override
        public GCategoryChildBean[] newArray(int size) {
            return new GCategoryChildBean[size];
        }
    };
}
