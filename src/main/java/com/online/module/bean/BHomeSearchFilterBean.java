package com.online.module.bean;

import java.io.Serializable;

/**
 * One choice of a search filter group (category, shop, sort, trade type): the id sent to the
 * server, the name shown, and whether the user has ticked it.
 */
public class BHomeSearchFilterBean implements Serializable {
    private String id;
    private String name;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
