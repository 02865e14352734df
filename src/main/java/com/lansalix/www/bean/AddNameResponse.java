package com.lansalix.www.bean;

/**
 * The result of a nickname change: the HTTP status as code and the server's message.
 */
public class AddNameResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
