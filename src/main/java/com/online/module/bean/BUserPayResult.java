/*
 * Turns a raw payment result map into three string fields, resultStatus, result and memo, matched
 * by key.
 */
package com.online.module.bean;

import android.text.TextUtils;

import java.util.Map;

public class BUserPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null. Keys are matched exactly with TextUtils.equals, and
     * any other key is ignored. For example, {resultStatus: "x", extra: "y"} sets resultStatus to
     * "x" and leaves result and memo null.
     */
    public BUserPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
