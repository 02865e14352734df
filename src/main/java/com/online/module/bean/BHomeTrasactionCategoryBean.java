/*
 * Plain holder for a category entry: id and name plus children and childrenName, all kept as
 * strings. Its accessors only read and assign fields.
 */
package com.online.module.bean;

public class BHomeTrasactionCategoryBean {

    private String id;
    private String name;
    /**
     * children is one String, not a collection; this class neither splits nor parses it.
     */
    private String children;
    private String childrenName;

    public String getChildren() {
        return children;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
