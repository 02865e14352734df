package com.dalvario.bean;

import java.io.Serializable;

/**
 * The AI price service's envelope (api.PriceApi): resultCode 0 means success, resultMsg carries the
 * server's message otherwise, and data is the payload the caller casts to its bean.
 */
public class BaseAiResonse<T> implements Serializable {

    private int resultCode;
    private String resultMsg;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
