/*
 * Generic result envelope: data carries a payload of any type T, with status and detail as strings
 * beside it; for example, MallResultData<MallHomeBean> makes getData return a MallHomeBean.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

public class MallResultData<T> implements Serializable {
    private T data;
    private String detail;
    private String status;

    public T getData() {
        return data;
    }

    public String getDetail() {
        return detail;
    }

    public String getStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
