/*
 * Carries an int code together with one optional payload: a generic value, a message string, an id
 * plus message, or an EmailDetailBean. Every constructor sets the code. Each constructor leaves
 * the payloads it does not take null until a setter fills them, so the code is the only field a
 * receiver can count on.
 */
package com.online.module.bean;

public class AppMessageEvent<T> {
    /**
     * Fixed codes meant for the constructors' first argument; nothing in this class checks that a
     * passed code is one of them.
     */
    public static final int APP_USER_ED_CODE = 1001;
    public static final int APP_USER_WXPAY_RESUOT_STATUS_CODE = 5001;
    public static final int APP_USER_PAY_ORDER_FEE_CODE=5002;
    public static final int APP_USER_AUTH_RESULT=6000;
    private int mFromCode;
    private String fromTypeMsg;
    private T t;
    private String id;
    private EmailDetailBean emailDetailBean;

    public EmailDetailBean getEmailDetailBean() {
        return emailDetailBean;
    }

    public void setEmailDetailBean(EmailDetailBean emailDetailBean) {
        this.emailDetailBean = emailDetailBean;
    }

    public AppMessageEvent(int fromCode) {
        this.mFromCode = fromCode;
    }
    public AppMessageEvent(int fromCode,T t) {
        this.mFromCode = fromCode;
        this.t = t;
    }
    public AppMessageEvent(int fromCode,String fromTypeMsg) {
        this.mFromCode = fromCode;
        this.fromTypeMsg = fromTypeMsg;
    }
    /**
     * Both trailing parameters are Strings, so swapping id and message at a call site compiles and
     * stores them in the wrong fields.
     */
    public AppMessageEvent(int fromCode,String id,String fromTypeMsg) {
        this.mFromCode = fromCode;
        this.id = id;
        this.fromTypeMsg = fromTypeMsg;
    }
    public AppMessageEvent(int fromCode,EmailDetailBean emailDetailBean) {
        this.mFromCode = fromCode;
        this.emailDetailBean = emailDetailBean;
    }
    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public int getFromCode() {
        return mFromCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromTypeMsg() {
        return fromTypeMsg;
    }

    public void setFromTypeMsg(String fromTypeMsg) {
        this.fromTypeMsg = fromTypeMsg;
    }

    public void setFromCode(int fromCode) {
        this.mFromCode = fromCode;
    }
}
