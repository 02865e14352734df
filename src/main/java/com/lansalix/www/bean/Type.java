/*
 * Models one selectable filter option whose ticked state can be flipped in place with setChecked,
 * while the other three fields describe it.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** One option of a search filter (category, plate, date, sort): id, shown name, value sent, ticked state. */
public class Type implements Serializable {

    private String id;
    private String name;
    private String value;
    private boolean checked;

    /**
     * Leaves the strings null and checked false, for code that fills the fields afterwards.
     */
    public Type() {
    }

    /**
     * Sets all four fields at once; name and value are separate, so the text shown need not match
     * what is sent.
     */
    public Type(String id, String name, String value, boolean checked) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
