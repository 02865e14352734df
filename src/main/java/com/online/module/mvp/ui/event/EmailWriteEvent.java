/*
 * Mutable holder for one email-writing event, carrying a new-email flag, a message and the email
 * detail, filled either through the full constructor or through setters.
 */
package com.online.module.mvp.ui.event;

import com.online.module.bean.EmailDetailBean;

public class EmailWriteEvent {

    private boolean isNewEmail;
    private EmailDetailBean emailBean;
    private  String   message;

    /**
     * Leaves the flag false and both references null until the setters fill them.
     */
    public EmailWriteEvent() {
        super();
    }

    public EmailDetailBean getEmailBean() {
        return emailBean;
    }

    public String getMessage() {
        return message;
    }

    public boolean isNewEmail() {
        return isNewEmail;
    }

    public void setEmailBean(EmailDetailBean emailBean) {
        this.emailBean = emailBean;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewEmail(boolean newEmail) {
        isNewEmail = newEmail;
    }

    /**
     * Argument order differs from field order, since the message comes before the email bean.
     */
    public EmailWriteEvent(boolean isNewEmail, String message, EmailDetailBean emailBean) {
        this.isNewEmail = isNewEmail;
        this.emailBean = emailBean;
        this.message = message;

    }
}
