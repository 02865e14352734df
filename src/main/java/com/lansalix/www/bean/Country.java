package com.lansalix.www.bean;

import java.io.Serializable;

/** A country of the address and bank forms: id and name. */
public class Country implements Serializable {

    private String cId;
    private String cName;

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }


}
