/*
 * Carries one consignment sale request: the applicant's id, name and phone, a text about the item,
 * two Integer codes and two lists of uploaded files, every field nullable and set through plain
 * setters before the object is serialized. The two lists use the same element type as the upload
 * answer's data in MainServerBaseBean, so uploaded entries can be put into a request as they
 * arrive.
 */
package com.online.module.bean.params;

import java.util.List;

/**
 * Body of a consignment sale application (entrust/apply/apply), written out with Gson.
 */
public class BCommissionSaleParamBean {
    private String userId;
    private String userName;
    private String userPhoneNo;
    private String auctionContent;
    /**
     * Boxed Integer rather than int, so a value never set stays null instead of becoming 0.
     */
    private Integer channel;
    private Integer type;
    /**
     * Pictures and documents go in separate lists; each entry keeps the URL, name and pixel size
     * the upload returned.
     */
    private List<BCommissionImgParamBean> picUrl;
    private List<BCommissionImgParamBean> docUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoneNo() {
        return userPhoneNo;
    }

    public void setUserPhoneNo(String userPhoneNo) {
        this.userPhoneNo = userPhoneNo;
    }

    public String getAuctionContent() {
        return auctionContent;
    }

    public void setAuctionContent(String auctionContent) {
        this.auctionContent = auctionContent;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<BCommissionImgParamBean> getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(List<BCommissionImgParamBean> picUrl) {
        this.picUrl = picUrl;
    }

    public List<BCommissionImgParamBean> getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(List<BCommissionImgParamBean> docUrl) {
        this.docUrl = docUrl;
    }
}
