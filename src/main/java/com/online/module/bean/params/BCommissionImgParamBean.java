package com.online.module.bean.params;

import java.io.Serializable;

/**
 * An uploaded picture or document of a consignment or card listing: its URL and file name, and
 * the picture's pixel size (the card detail banners scale their height from it).
 */
public class BCommissionImgParamBean implements Serializable {
    private String name;
    private String url;
    private String width;
    private String height;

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

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
