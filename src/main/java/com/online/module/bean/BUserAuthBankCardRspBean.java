/*
 * Maps a recognition result onto five plain fields with getters and setters.
 */
package com.online.module.bean;

/**
 * What the server recognises from a bank card number or photo. A type above 0 is a credit card.
 */
public class BUserAuthBankCardRspBean {
    /**
     * Boxed and possibly null, so test for null before checking whether it is above 0; unboxing
     * null throws.
     */
    private Integer type;
    private String bankName;
    private String bankNo;
    private String swiftCode;
    private String bankIcon;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }
}
