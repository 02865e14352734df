package com.lansalix.www.bean.v33;

import java.io.Serializable;

/** One thumbnail picture of a lot: its address and size. */
public class Thumbnails implements Serializable {

    private String height;
    private String src;
    private String width;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }


}
