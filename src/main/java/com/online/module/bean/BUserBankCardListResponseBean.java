/*
 * Wraps the card list in one field; getList returns null until something sets it.
 */
package com.online.module.bean;

import java.util.List;

/**
 * The user's bank cards (user/bank/@bank).
 */
public class BUserBankCardListResponseBean {
    private List<BUserBankCardBean> list;

    public List<BUserBankCardBean> getList() {
        return list;
    }

    public void setList(List<BUserBankCardBean> list) {
        this.list = list;
    }
}
