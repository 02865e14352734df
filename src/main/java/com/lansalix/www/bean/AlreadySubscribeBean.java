/*
 * Describes a subscribed category entry, with its ids, name, status, creation time, order and
 * display fields all stored as strings. Its list can hold child entries of the same type, which
 * gives a tree. It implements MultiItemEntity so that a BaseRecyclerViewAdapterHelper multi-type
 * adapter can ask each item for its view type.
 */
package com.lansalix.www.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AlreadySubscribeBean implements Serializable, MultiItemEntity {

    private String catagoryId;
    private String rootCategoryId;
    private String userId;
    private String catagoryName;
    private String status;
    private String createdAt;
    private String orderNum;
    private String showView;
    /**
     * Children use this same class, so each child can carry its own list. The field stays null
     * until setList is called.
     */
    private List<AlreadySubscribeBean> list;

    public String getCatagoryId() {
        return catagoryId;
    }

    public String getRootCategoryId() {
        return rootCategoryId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCatagoryName() {
        return catagoryName;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getShowView() {
        return showView;
    }

    public List<AlreadySubscribeBean> getList() {
        return list;
    }

    public void setCatagoryId(String catagoryId) {
        this.catagoryId = catagoryId;
    }

    public void setRootCategoryId(String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCatagoryName(String catagoryName) {
        this.catagoryName = catagoryName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setShowView(String showView) {
        this.showView = showView;
    }

    public void setList(List<AlreadySubscribeBean> list) {
        this.list = list;
    }

    /**
     * Always returns 0, so every instance, whether parent or child, maps to the same view type in
     * a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
