/*
 * Represents one expandable group of pending-pickup items: its id, name, status and total, the
 * list of BUserWaitDeliverChildBean children, and stored selection counters. The children reach
 * the ExpandableGroupItem base through setChildItems. The constructor makes that call while
 * auctions is still null. initChildItems must therefore be called after setAuctions for
 * setChildItems to receive the real list.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

import app.model.ExpandableGroupItem;

/**
 * 待提货组数据
 */
public class BUserWaitDeliverGroupBean extends ExpandableGroupItem implements Serializable {

    public final static int GROUP_TYPE_TOP = 0; //分组视检查项
    public final static int GROUP_TYPE_BIDDING = 1; //竞拍自营
    public final static int GROUP_TYPE_SHOP = 2;  //商城
    public final static int GROUP_TYPE_FEEDBACK = 3; //反馈

    private int id;
    private String name;  //组名
    private String status;
    private Integer total;
    private List<BUserWaitDeliverChildBean> auctions;  //子数据
    /**
     * selectedCount, canSelectedCount and selectAll are stored, not computed. Nothing here
     * recounts the children's checked flags, so code that toggles a child must set these as well.
     */
    private int selectedCount; //已选个数
    private int canSelectedCount; //可选个数
    private Boolean selectAll; //全选状态

    public BUserWaitDeliverGroupBean() {
        // The raw List cast lets the typed children list be passed regardless of the element type
        // setChildItems declares. auctions has not been assigned yet, so this call receives null.
        setChildItems((List) getAuctions());
    }

    public List<BUserWaitDeliverChildBean> getAuctions() {
        return auctions;
    }

    public int getCanSelectedCount() {
        return canSelectedCount;
    }

    /**
     * Returns the int id as the group id required by the base class; it is 0 until setId is
     * called.
     */
    @Override
    public int getGroupId() {
        return getId();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelectAll() {
        return selectAll;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotal() {
        return total;
    }

    public void initChildItems(){
        setChildItems((List) getAuctions());
    }
    /**
     * Only replaces the field and does not call setChildItems, so call initChildItems afterwards.
     */
    public void setAuctions(List<BUserWaitDeliverChildBean> auctions) {
        this.auctions = auctions;
    }

    public void setCanSelectedCount(int canSelectedCount) {
        this.canSelectedCount = canSelectedCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectAll(Boolean selectAll) {
        this.selectAll = selectAll;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
