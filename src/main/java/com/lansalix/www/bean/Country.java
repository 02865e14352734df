package com.lansalix.www.bean;

import java.io.Serializable;

/** A country of the address and bank forms: id and name. */
public class Country implements Serializable {

    private String cId;
    private String cName;

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }


}
