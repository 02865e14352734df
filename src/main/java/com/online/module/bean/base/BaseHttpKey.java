/*
 * Fixed string keys: each constant stores its string in the constructor, and getHttpKey returns
 * that string rather than the constant's name.
 */
package com.online.module.bean.base;

public enum BaseHttpKey {
    //根数据json的key
    ROOT_KEY("root"),
    //搜索
    SEARCH_KEY("search"),
    M_USER_KEY("mUser"),
    M_AUTH_KEY("mAuth"),
    //cms
    CMS_KEY("cms"),
    //bms
    BMS("bms"),
    //用户
    USER_KEY("user"),
    BIDDING_KEY("bidding");

    private String httpKey;

    BaseHttpKey(String httpKey) {
        this.httpKey = httpKey;
    }

    public String getHttpKey() {
        return httpKey;
    }
}
