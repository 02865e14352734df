package com.online.module.bean.params;

import java.io.Serializable;

/**
 * An uploaded picture or document of a consignment or card listing: its URL and file name.
 */
public class BCommissionImgParamBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
