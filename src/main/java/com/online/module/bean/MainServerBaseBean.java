package com.online.module.bean;

import com.online.module.bean.params.BCommissionImgParamBean;

import java.util.List;

/**
 * Envelope of the bas upload and consignment services: {code, msg, data}; code "1" means success and data holds the uploaded files.
 */
public class MainServerBaseBean {
    private String code;
    private String msg;
    private List<BCommissionImgParamBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BCommissionImgParamBean> getData() {
        return data;
    }

    public void setData(List<BCommissionImgParamBean> data) {
        this.data = data;
    }
}
