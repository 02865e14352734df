/*
 * Describes one payment option as shown to the user: an int type code, a name, an icon Drawable, a
 * balance, fee text, a union fee and points. Objects are built only through the two constructors.
 * unionFee is the one field with no constructor parameter, so it stays null until setUnionFee is
 * called.
 */
package com.online.module.bean;

import android.graphics.drawable.Drawable;

import java.math.BigDecimal;

public class BUserPayTypeBean {

    /**
     * Type codes 0 to 4 for the type field. The constructors accept any int and do not check it
     * against these codes.
     */
    public static final int TYPE_BILL = 0;
    public static final int TYPE_INSTALLMENT = 1;//分期买
    public static final int TYPE_WEI_XIN = 2;//微信支付
    public static final int TYPE_ZFB = 3;//支付宝
    public static final int TYPE_BANK = 4;//银行卡
    /**
     * Holds a Drawable that can be drawn directly, not text.
     */
    private Drawable iconUrl;
    private int type;
    private String name;

    private BigDecimal balance;
    private String payServicefeeDesr;
    private Double unionFee;  //银联手续费
    private Long consumeScore;



    /**
     * Delegates to the six-argument constructor with consumeScore set to 0, so this form never
     * leaves consumeScore null.
     */
    public BUserPayTypeBean(int type, String name, Drawable iconUrl, BigDecimal balance, String payServicefeeDesr) {
      this(type,name,iconUrl,balance,payServicefeeDesr, Long.valueOf(0));
    }

    /**
     * Stores every argument as given, including null for balance or consumeScore; unionFee is not
     * set here.
     */
    public BUserPayTypeBean(int type, String name, Drawable iconUrl, BigDecimal balance, String payServicefeeDesr,Long consumeScore) {
        this.type = type;
        this.name = name;
        this.iconUrl = iconUrl;
        this.balance = balance;
        this.payServicefeeDesr = payServicefeeDesr;
        this.consumeScore = consumeScore;
    }

    public Double getUnionFee() {
        return unionFee;
    }

    public void setUnionFee(Double unionFee) {
        this.unionFee = unionFee;
    }

    public String getPayServicefeeDesr() {
        return payServicefeeDesr;
    }

    public void setPayServicefeeDesr(String payServicefeeDesr) {
        this.payServicefeeDesr = payServicefeeDesr;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Drawable getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Drawable iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getConsumeScore() {
        return consumeScore;
    }

    public void setConsumeScore(Long consumeScore) {
        this.consumeScore = consumeScore;
    }

}
