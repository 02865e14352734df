/*
 * Pairs a list of Receipt rows with an integer total kept separately, so total need not equal
 * receiptList.size(). The list is null until set.
 */
package com.lansalix.www.bean;

import java.util.List;

public class ReceiptResponse {

    private int total;

    private List<Receipt> receiptList;

    public List<Receipt> getReceiptList() {
        return receiptList;
    }

    public int getTotal() {
        return total;
    }

    public void setReceiptList(List<Receipt> receiptList) {
        this.receiptList = receiptList;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
