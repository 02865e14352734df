/*
 * Pairs a total, held as text, with a list of PriceDetailDoneListModel rows; neither is derived
 * from the other, so total need not equal list.size().
 */
package com.dalvario.bean;

import java.util.List;

public class PriceDetailDoneDataModel {
    private String total;
    private List<PriceDetailDoneListModel> list;

    public List<PriceDetailDoneListModel> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<PriceDetailDoneListModel> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
