/*
 * Serializable holder pairing a flag string, a name and a total with a list of mall entries.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class ToDispatchExpandableBean implements Serializable  {
    private String isPayMerchant;
    /**
     * The field starts with a capital, so setShoppingName assigns it without this; the accessors
     * expose it under the property name shoppingName.
     */
    private String ShoppingName;
    private int total;

    public String getIsPayMerchant() {
        return isPayMerchant;
    }

    public List<ToDispatchBean.MallListBean> getList() {
        return list;
    }

    public String getShoppingName() {
        return ShoppingName;
    }

    public int getTotal() {
        return total;
    }

    public void setIsPayMerchant(String isPayMerchant) {
        this.isPayMerchant = isPayMerchant;
    }

    public void setList(List<ToDispatchBean.MallListBean> list) {
        this.list = list;
    }

    public void setShoppingName(String shoppingName) {
        ShoppingName = shoppingName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared after the accessors, which Java allows; it stays null until setList runs.
     */
    private List<ToDispatchBean.MallListBean> list;

}
