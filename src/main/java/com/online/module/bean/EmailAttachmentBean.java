/*
 * Parcelable description of one email attachment, with all eight fields kept as strings, including
 * the size and the update time. writeToParcel and the Parcel constructor must list the fields in
 * the same order, id first and updatedAt last, since a Parcel stores values by position rather
 * than by name.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailAttachmentBean implements Parcelable {
    private String id;
    private String messagegId;
    private String filePath;
    /**
     * File size is a string, so it must be parsed before any arithmetic or comparison.
     */
    private String fileSize;
    private String originalName;
    private String url;
    private String remark;
    private String updatedAt;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessagegId() {
        return messagegId;
    }

    public void setMessagegId(String messagegId) {
        this.messagegId = messagegId;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written with writeString, which accepts null, so an attachment with
        // missing fields still round-trips with those fields null.
        dest.writeString(this.id);
        dest.writeString(this.messagegId);
        dest.writeString(this.filePath);
        dest.writeString(this.fileSize);
        dest.writeString(this.originalName);
        dest.writeString(this.url);
        dest.writeString(this.remark);
        dest.writeString(this.updatedAt);
    }

    public EmailAttachmentBean() {
    }

    /**
     * Reads in the exact order of writeToParcel; because every field is a String, a mismatch would
     * not fail but would put values into the wrong fields.
     */
    protected EmailAttachmentBean(Parcel in) {
        this.id = in.readString();
        this.messagegId = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readString();
        this.originalName = in.readString();
        this.url = in.readString();
        this.remark = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild attachments from a Parcel or to allocate
     * arrays of them.
     */
    public static final Creator<EmailAttachmentBean> CREATOR = new Creator<EmailAttachmentBean>() {
        @Override
        public EmailAttachmentBean createFromParcel(Parcel source) {
            return new EmailAttachmentBean(source);
        }

        @Override
        public EmailAttachmentBean[] newArray(int size) {
            return new EmailAttachmentBean[size];
        }
    };
}
