/*
 * Serializable holder for a short name and a list of image parameter beans; Java serialization
 * throws NotSerializableException if the list object or any of its elements cannot be serialized.
 */
package com.online.module.bean;

import com.online.module.bean.params.BCommissionImgParamBean;

import java.io.Serializable;
import java.util.List;

public class BCommissionSaleBean implements Serializable {

    private String shortName;
    private List<BCommissionImgParamBean> imgList;

    public List<BCommissionImgParamBean> getImgList() {
        return imgList;
    }

    public String getShortName() {
        return shortName;
    }

    public void setImgList(List<BCommissionImgParamBean> imgList) {
        this.imgList = imgList;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
