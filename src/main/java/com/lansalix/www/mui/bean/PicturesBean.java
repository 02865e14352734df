package com.lansalix.www.mui.bean;

import java.io.Serializable;

/** One picture of a mall good. */
public class PicturesBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
