/*
 * Carries a list of strings, an Integer index and a link string as a Serializable bean; nothing
 * checks that index falls inside array, so a reader must bound it before calling array.get(index).
 */
package com.dalvario.bean;

import java.io.Serializable;
import java.util.List;

public class PublishDetailWebImgBean implements Serializable {
    private List<String> array;
    private Integer index;
    private String link;

    public List<String> getArray() {
        return array;
    }

    public Integer getIndex() {
        return index;
    }

    public String getLink() {
        return link;
    }

    public void setArray(List<String> array) {
        this.array = array;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
