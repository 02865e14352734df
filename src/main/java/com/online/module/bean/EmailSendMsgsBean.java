/*
 * Carries the fields of an outgoing message, all as strings, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR,
 * use one fixed order that starts with fromId and ends with saveDraft. Nothing else in the class
 * checks or converts the values.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailSendMsgsBean implements Parcelable {
    private String appId;
    private String content;
    private String fromId;
    private String msgFromType;
    private String parentId;
    /**
     * saveDraft and sendAndSave are plain strings, so any value, null included, is kept and
     * carried through the parcel unchanged.
     */
    private String saveDraft;
    private String sendAndSave;
    private String subject;
    private String toId;

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getFromId() {
        return fromId;
    }

    public String getMsgFromType() {
        return msgFromType;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSaveDraft() {
        return saveDraft;
    }

    public String getSendAndSave() {
        return sendAndSave;
    }

    public String getSubject() {
        return subject;
    }

    public String getToId() {
        return toId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setMsgFromType(String msgFromType) {
        this.msgFromType = msgFromType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSaveDraft(String saveDraft) {
        this.saveDraft = saveDraft;
    }

    public void setSendAndSave(String sendAndSave) {
        this.sendAndSave = sendAndSave;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fromId);
        parcel.writeString(this.toId);
        parcel.writeString(this.subject);
        parcel.writeString(this.msgFromType);
        parcel.writeString(this.content);
        parcel.writeString(this.parentId);
        parcel.writeString(this.appId);
        parcel.writeString(this.sendAndSave);
        parcel.writeString(this.saveDraft);
    }

    public EmailSendMsgsBean() {
    }

    /**
     * writeString and readString carry nulls, so a field never set before parceling is null again
     * after reading.
     */
    protected EmailSendMsgsBean(Parcel parcel) {
        this.fromId = parcel.readString();
        this.toId = parcel.readString();
        this.subject = parcel.readString();
        this.msgFromType = parcel.readString();
        this.content = parcel.readString();
        this.parentId = parcel.readString();
        this.appId = parcel.readString();
        this.sendAndSave = parcel.readString();
        this.saveDraft = parcel.readString();
    }

    public static final Creator<EmailSendMsgsBean> CREATOR = new Creator<EmailSendMsgsBean>() {
        public EmailSendMsgsBean createFromParcel(Parcel parcel) {
            return new EmailSendMsgsBean(parcel);
        }

        // newArray only allocates the array; every slot starts as null until the framework fills
        // it.
        public EmailSendMsgsBean[] newArray(int i) {
            return new EmailSendMsgsBean[i];
        }
    };
}
