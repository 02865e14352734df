/*
 * Groups one dispatch info bean with the default logistics and pay choices and the lists of
 * options to offer. It is not Parcelable, so it lives only in memory. Only infoBean is set at
 * construction; the other references stay null until their setters run.
 */
package com.online.module.bean;

import java.util.List;

public class BUserDispatchGroupBean {
    private BUserDispatchInfoBean infoBean;
    /**
     * As a primitive int, this field reads 0 until setFromTye is called.
     */
    private int fromTye;
    private BUserDispatchLogisticTypeBean defLogisticType;
    private BUserDispatchPayTypeBean defPayType;
    private List<BUserDispatchLogisticTypeBean> sendTypeBeans;
    private List<BUserDispatchPayTypeBean> payTypeBeans;

    /**
     * The default choices and both option lists start as null, so callers must set them before
     * reading them.
     */
    public BUserDispatchGroupBean(BUserDispatchInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public BUserDispatchLogisticTypeBean getDefLogisticType() {
        return defLogisticType;
    }

    public BUserDispatchPayTypeBean getDefPayType() {
        return defPayType;
    }

    public int getFromTye() {
        return fromTye;
    }

    public BUserDispatchInfoBean getInfoBean() {
        return infoBean;
    }

    public List<BUserDispatchPayTypeBean> getPayTypeBeans() {
        return payTypeBeans;
    }

    public List<BUserDispatchLogisticTypeBean> getSendTypeBeans() {
        return sendTypeBeans;
    }

    public void setDefLogisticType(BUserDispatchLogisticTypeBean defLogisticType) {
        this.defLogisticType = defLogisticType;
    }

    public void setDefPayType(BUserDispatchPayTypeBean defPayType) {
        this.defPayType = defPayType;
    }

    public void setFromTye(int fromTye) {
        this.fromTye = fromTye;
    }

    public void setInfoBean(BUserDispatchInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public void setPayTypeBeans(List<BUserDispatchPayTypeBean> payTypeBeans) {
        this.payTypeBeans = payTypeBeans;
    }

    public void setSendTypeBeans(List<BUserDispatchLogisticTypeBean> sendTypeBeans) {
        this.sendTypeBeans = sendTypeBeans;
    }
}
