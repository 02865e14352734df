/*
 * Holds one user's account data as a mutable bean: status counts for orders, delivery and payee
 * details, bank data, contact and login fields, and a few flags. Each field is private and is
 * reached through a getter and setter that store or return the value as given, with no checks or
 * defaults, so a field that was never set reads back as null. The class implements neither
 * Serializable nor Parcelable, so it cannot be written directly with Parcel.writeParcelable or an
 * ObjectOutputStream.
 */
package com.online.module.bean;

public class User {
    /**
     * The six Integer counters starting here are boxed, so each starts as null. Code that unboxes
     * one into an int before it is set, for example in arithmetic or a comparison with an int,
     * throws NullPointerException.
     */
    private Integer delivered;//待发货
    private Integer notYetDelivery;//未提货
    private Integer unPaid;//未付款
    private Integer trustNotPay;//委托未付款;
    private Integer trustContract;//委托可签约
    private Integer noSetup;//暂不设置定时邮寄服务

    private String deliveredName;//收货人姓名
    private String deliveredaddress;//收货地址
    private String gatheringName;//收款人姓名
    private String bankCard;//银行账号
    /**
     * isExistPayPassword is the field that getExistPayPassword and setExistPayPassword read and
     * write. The separate existPayPassword field is touched by none of the accessors here, so
     * reading through the getter always yields isExistPayPassword.
     */
    private Boolean isExistPayPassword;
    /**
     * quota is a boxed Long, so like the counters it is null until setQuota is called.
     */
    private Long quota;
    private Boolean existPayPassword;
    private String name;
    private String id;
    private String password;
    private String email;
    private String nickname;
    private Integer nickNameCount;
    private String mobile;
    private String bankName;
    private String addressState;
    private String contactState;
    /**
     * totalAccount is a String rather than a number, so any sum or comparison on it needs parsing
     * first, and that parsing has to cope with null or non-numeric text.
     */
    private String totalAccount;
    private Integer won;
    private String status;
    private Integer entrust;
    private Integer attention;
    private Integer dispute;//验货中
    private Integer trustDepot;//委托入仓  （我方仓库)
    private String tqznum;
    private String userId;
    //反馈
    private String feedBack;
    //降s B+行情
    private String bplusQuote;

    public String getAddressState() {
        return addressState;
    }

    public Integer getAttention() {
        return attention;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBplusQuote() {
        return bplusQuote;
    }

    public String getContactState() {
        return contactState;
    }

    public Integer getDelivered() {
        return delivered;
    }

    public String getDeliveredName() {
        return deliveredName;
    }

    public String getDeliveredaddress() {
        return deliveredaddress;
    }

    public Integer getDispute() {
        return dispute;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEntrust() {
        return entrust;
    }

    /**
     * Returns isExistPayPassword, which only setExistPayPassword writes. Because it is a Boolean,
     * an unset value comes back as null rather than false.
     */
    public Boolean getExistPayPassword() {
        return isExistPayPassword;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public String getGatheringName() {
        return gatheringName;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getNickNameCount() {
        return nickNameCount;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getNotYetDelivery() {
        return notYetDelivery;
    }

    public String getPassword() {
        return password;
    }

    public Long getQuota() {
        return quota;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAccount() {
        return totalAccount;
    }

    public String getTqznum() {
        return tqznum;
    }

    public Integer getTrustContract() {
        return trustContract;
    }

    public Integer getTrustDepot() {
        return trustDepot;
    }

    public Integer getTrustNotPay() {
        return trustNotPay;
    }

    public Integer getUnPaid() {
        return unPaid;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getWon() {
        return won;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBplusQuote(String bplusQuote) {
        this.bplusQuote = bplusQuote;
    }

    public void setContactState(String contactState) {
        this.contactState = contactState;
    }

    public void setDelivered(Integer delivered) {
        this.delivered = delivered;
    }

    public void setDeliveredName(String deliveredName) {
        this.deliveredName = deliveredName;
    }

    public void setDeliveredaddress(String deliveredaddress) {
        this.deliveredaddress = deliveredaddress;
    }

    public void setDispute(Integer dispute) {
        this.dispute = dispute;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntrust(Integer entrust) {
        this.entrust = entrust;
    }

    /**
     * The parameter name differs from the field name, so this assignment reaches
     * isExistPayPassword without needing this.
     */
    public void setExistPayPassword(Boolean existPayPassword) {
        isExistPayPassword = existPayPassword;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public void setGatheringName(String gatheringName) {
        this.gatheringName = gatheringName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickNameCount(Integer nickNameCount) {
        this.nickNameCount = nickNameCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotYetDelivery(Integer notYetDelivery) {
        this.notYetDelivery = notYetDelivery;
    }

    /**
     * The password is stored exactly as passed in; the bean does no hashing, trimming or checking,
     * so getPassword returns the same reference.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setQuota(Long quota) {
        this.quota = quota;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAccount(String totalAccount) {
        this.totalAccount = totalAccount;
    }

    public void setTqznum(String tqznum) {
        this.tqznum = tqznum;
    }

    public void setTrustContract(Integer trustContract) {
        this.trustContract = trustContract;
    }

    public void setTrustDepot(Integer trustDepot) {
        this.trustDepot = trustDepot;
    }

    public void setTrustNotPay(Integer trustNotPay) {
        this.trustNotPay = trustNotPay;
    }

    public void setUnPaid(Integer unPaid) {
        this.unPaid = unPaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWon(Integer won) {
        this.won = won;
    }

    /**
     * The noSetup pair sits after the others but follows the same pattern: it stores and returns
     * the boxed Integer unchanged, and the value is null until set.
     */
    public Integer getNoSetup() {
        return noSetup;
    }

    public void setNoSetup(Integer noSetup) {
        this.noSetup = noSetup;
    }
}
