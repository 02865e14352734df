package com.online.module.bean;

/**
 * An uploaded picture (ID card side, bank card, transfer receipt): the URL the server keeps it under.
 */
public class BUserIdentityReportImageBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
