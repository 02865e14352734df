/*
 * Describes one payment channel offered to the user: its code, names, fee text, balance and usable
 * points. It also defines string codes for channel types. It has no Parcelable support and no
 * logic beyond getters and setters.
 */
package com.online.module.bean;

import java.math.BigDecimal;

public class BUserPayChannelBean {
    /**
     * Channel type codes. The sample in the doc comment below shows channelCode holding the same
     * text as TYPE_BALANCE.
     */
    public static final String TYPE_WEIXINPAY = "weixinpay";//微信支付
    public static final String TYPE_ALIPAY = "alipay";//支付宝
    public static final String TYPE_BALANCE = "balance";//余额
    public static final String TYPE_UAC_APP_ORDER = "uac.appOrder";
    public static final String TYPE_WX_PAY = "wx.unifiedOrder";
    public static final String TYPE_TRADE_PRECREATE = "trade.precreate";//二维码
    /**
     * id : 7F4B7FAA-2C75-01EE-02DB-BE2080A3A9FB
     * channelCode : balance
     * channelName : 账户余额
     * showName : 账户余额
     * payServicefeeDesr : 手续费：0元
     */
    private String id;
    /**
     * channelCode is the field the sample pairs with these type codes; channelName and showName
     * carry the display text.
     */
    private String channelCode;
    private String channelName;
    private String showName;
    private String payServicefeeDesr;
    /**
     * balance is a BigDecimal so money keeps exact decimal digits. buyScoreUseable is a Long that
     * stays null until set.
     */
    private BigDecimal balance;
    private Long buyScoreUseable;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getBuyScoreUseable() {
        return buyScoreUseable;
    }

    public void setBuyScoreUseable(Long buyScoreUseable) {
        this.buyScoreUseable = buyScoreUseable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getPayServicefeeDesr() {
        return payServicefeeDesr;
    }

    public void setPayServicefeeDesr(String payServicefeeDesr) {
        this.payServicefeeDesr = payServicefeeDesr;
    }
}
