/*
 * Carries an error reply: the error message text and the integer network code, each stored and
 * returned unchanged.
 */
package com.lansalix.www.bean;

/**
 *
 * @ClassName: ErrorInfo
 * @Description:错误信息 类
 * 
 */
public class ErrorInfo {
    private String error;
    private int netCode;

    public String getError() {
        return error;
    }

    public int getNetCode() {
        return netCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }
}
