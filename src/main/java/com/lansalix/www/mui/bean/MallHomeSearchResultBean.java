/*
 * Wraps a single MallSearchResultBean in the esResultInfo field, which stays null until its setter
 * is called.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

public class MallHomeSearchResultBean implements Serializable {
    private MallSearchResultBean esResultInfo;

    public MallSearchResultBean getEsResultInfo() {
        return esResultInfo;
    }

    public void setEsResultInfo(MallSearchResultBean esResultInfo) {
        this.esResultInfo = esResultInfo;
    }
}
