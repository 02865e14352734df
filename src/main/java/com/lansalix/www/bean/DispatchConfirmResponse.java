/*
 * Holds a dispatch confirmation answer as it was parsed, with the confirmed dispatch nested as a
 * DispatchConfirm; it does no checking of its own.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** The answer to a dispatch confirmation: status, success flag, detail text and the confirmed dispatch. */
public class DispatchConfirmResponse implements Serializable {

    private String status;
    /**
     * A primitive boolean, so an answer without this flag reads as false and looks like a failure
     * whatever status says.
     */
    private boolean success;
    private String detail;
    private DispatchConfirm comfirm;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public DispatchConfirm getComfirm() {
        return comfirm;
    }

    public void setComfirm(DispatchConfirm comfirm) {
        this.comfirm = comfirm;
    }


}
