package com.lansalix.www.mui.bean;

import java.io.Serializable;

/** One facet of a search (plate, category, character): id, name, value sent, number of hits, ticked state. */
public class MallSearchBean implements Serializable {

    private String id;
    private String name;
    private String value;
    private int count;
    private boolean checked;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
