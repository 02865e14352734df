/*
 * Holds one received message (text fields, a list of attachments and an optional parent message of
 * the same type) and moves it between Android components as a Parcelable. writeToParcel fixes the
 * byte order, and the Parcel constructor, reached through CREATOR, reads the fields back one by
 * one in that same order, so the two must always change together. A parent message is written into
 * the same parcel ahead of the attachments, so a chain of parents is written and restored depth
 * first.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EmailDetailBean implements Parcelable {
    private List<EmailAttachmentBean> attachments;
    private String content;
    private String createAtString;
    private String createdAt;
    private String fromId;
    private String id;
    private String isSendDel;
    private String msgFrom;
    private String msgStatus;
    private String msgType;
    /**
     * A link to the same type; writeParcelable recurses into it, so the chain of parents must end
     * in null for writing to finish.
     */
    private EmailDetailBean parentMsg;
    private String subject;
    private String toId;

    public List<EmailAttachmentBean> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAtString() {
        return createAtString;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFromId() {
        return fromId;
    }

    public String getId() {
        return id;
    }

    public String getIsSendDel() {
        return isSendDel;
    }

    public String getMsgFrom() {
        return msgFrom;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getMsgType() {
        return msgType;
    }

    public EmailDetailBean getParentMsg() {
        return parentMsg;
    }

    public String getSubject() {
        return subject;
    }

    public String getToId() {
        return toId;
    }

    public void setAttachments(List<EmailAttachmentBean> attachments) {
        this.attachments = attachments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAtString(String createAtString) {
        this.createAtString = createAtString;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSendDel(String isSendDel) {
        this.isSendDel = isSendDel;
    }

    public void setMsgFrom(String msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setParentMsg(EmailDetailBean parentMsg) {
        this.parentMsg = parentMsg;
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
        parcel.writeString(this.id);
        parcel.writeString(this.subject);
        parcel.writeString(this.msgFrom);
        parcel.writeString(this.fromId);
        parcel.writeString(this.toId);
        parcel.writeString(this.content);
        parcel.writeString(this.msgType);
        parcel.writeString(this.msgStatus);
        parcel.writeString(this.isSendDel);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.createAtString);
        // writeParcelable stores the class name before the nested data, and a null parent is
        // written as a marker that readParcelable turns back into null.
        parcel.writeParcelable(this.parentMsg, i);
        // writeTypedList writes the element count (-1 for a null list) and then each attachment's
        // own parcel data; createTypedArrayList gives back null for -1 and an empty list for 0.
        parcel.writeTypedList(this.attachments);
    }

    public EmailDetailBean() {
    }

    protected EmailDetailBean(Parcel parcel) {
        this.id = parcel.readString();
        this.subject = parcel.readString();
        this.msgFrom = parcel.readString();
        this.fromId = parcel.readString();
        this.toId = parcel.readString();
        this.content = parcel.readString();
        this.msgType = parcel.readString();
        this.msgStatus = parcel.readString();
        this.isSendDel = parcel.readString();
        this.createdAt = parcel.readString();
        this.createAtString = parcel.readString();
        // Passing this class's loader lets the stored class name resolve back to this type before
        // the cast.
        this.parentMsg = (EmailDetailBean) parcel.readParcelable(EmailDetailBean.class.getClassLoader());
        this.attachments = parcel.createTypedArrayList(EmailAttachmentBean.CREATOR);
    }

    public static final Creator<EmailDetailBean> CREATOR = new Creator<EmailDetailBean>() {
        public EmailDetailBean createFromParcel(Parcel parcel) {
            return new EmailDetailBean(parcel);
        }

        public EmailDetailBean[] newArray(int i) {
            return new EmailDetailBean[i];
        }
    };
}
