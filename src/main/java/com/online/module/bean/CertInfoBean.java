/*
 * Serializable record of identity certification data: a certificate type, a list of image strings,
 * a number, a true name and an Integer auth status. All fields are reached only through plain
 * accessors; getCertImages returns the stored list itself, so changes made through it affect this
 * bean.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

public class CertInfoBean implements Serializable {

    private String certType;
    private List<String> certImages;
    private String certNO;
    private String trueName;
    private Integer idAuthStatus;

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public List<String> getCertImages() {
        return certImages;
    }

    public void setCertImages(List<String> certImages) {
        this.certImages = certImages;
    }

    public String getCertNO() {
        return certNO;
    }

    public void setCertNO(String certNO) {
        this.certNO = certNO;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public Integer getIdAuthStatus() {
        return idAuthStatus;
    }

    public void setIdAuthStatus(Integer idAuthStatus) {
        this.idAuthStatus = idAuthStatus;
    }
}
