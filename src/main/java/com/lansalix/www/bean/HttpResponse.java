/*
 * Wraps a backend answer whose data stays an org.json JSONObject, so callers pick fields out of it
 * by key instead of getting typed values.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** A plain answer of the backend: status, success flag, detail text and the data object. */
public class HttpResponse implements Serializable {

    private String status;
    /**
     * A primitive, so a missing flag reads as false; status is a separate string, and the class
     * doesn't relate the two.
     */
    private boolean success;
    private String detial;
    private org.json.JSONObject data;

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

    public String getDetial() {
        return detial;
    }

    public void setDetial(String detial) {
        this.detial = detial;
    }

    public org.json.JSONObject getData() {
        return data;
    }

    public void setData(org.json.JSONObject data) {
        this.data = data;
    }


}
