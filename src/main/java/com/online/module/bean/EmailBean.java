/*
 * Parcelable email summary with five string fields: id, status, subject and two creation-time
 * strings. writeToParcel and the Parcel constructor handle them in the order id, status,
 * createdAt, subject, createAtString, and the CREATOR below lets Android rebuild it.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailBean implements Parcelable {

    private String id;
    private String msgStatus;
    /**
     * createdAt and createAtString are separate fields set independently; nothing here derives one
     * from the other.
     */
    private String createdAt;
    private String subject;
    private String createAtString;

    public String getCreateAtString() {
        return createAtString;
    }

    public void setCreateAtString(String createAtString) {
        this.createAtString = createAtString;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.msgStatus);
        dest.writeString(this.createdAt);
        dest.writeString(this.subject);
        dest.writeString(this.createAtString);
    }

    public EmailBean() {
    }

    /**
     * All fields are Strings, so reading them in a different order from writeToParcel would not
     * throw but would swap values, for instance putting the subject into createdAt.
     */
    protected EmailBean(Parcel in) {
        this.id = in.readString();
        this.msgStatus = in.readString();
        this.createdAt = in.readString();
        this.subject = in.readString();
        this.createAtString = in.readString();
    }

    public static final Creator<EmailBean> CREATOR = new Creator<EmailBean>() {
        @Override
        public EmailBean createFromParcel(Parcel source) {
            return new EmailBean(source);
        }

        @Override
        public EmailBean[] newArray(int size) {
            return new EmailBean[size];
        }
    };
}
