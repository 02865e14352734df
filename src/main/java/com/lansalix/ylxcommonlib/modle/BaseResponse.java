package com.lansalix.ylxcommonlib.modle;

/**
 * The envelope every backend reply comes in. status, detail, data, resultCode and resultMsg come
 * from the app's own envelope; the services that answer with a numeric code also send code and
 * message.
 */
public class BaseResponse<T> extends com.lansalix.www.bean.BaseResponse<T> {

    Integer code;
    String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
