/*
 * Pairs a title with a list of description strings; the list is stored and returned as given and
 * stays null until setDesrs is called.
 */
package com.online.module.bean;

import java.util.List;

public class BMessageCenterDesrBean {

    private String title;
    private List<String> desrs;

    public List<String> getDesrs() {
        return desrs;
    }

    public String getTitle() {
        return title;
    }

    public void setDesrs(List<String> desrs) {
        this.desrs = desrs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
