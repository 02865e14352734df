package com.telsabex.bean;

/**
 * The mall order the server created: its id(s) and the product bought.
 */
public class GMallCreateOrderBean {

    private String id;
    private GMallCreateOrderProductBean product;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GMallCreateOrderProductBean getProduct() {
        return product;
    }

    public void setProduct(GMallCreateOrderProductBean product) {
        this.product = product;
    }
}
