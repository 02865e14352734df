/*
 * Wraps a result with a netCode status, a content string and a list of Special entries. netCode is
 * a primitive int, so an unset code reads as 0, and the list stays null until set.
 */
package com.lansalix.www.bean;

import java.util.List;

public class SpecialResponse {

    private String content;
    private int netCode;

    private List<Special> list;

    public String getContent() {
        return content;
    }

    public List<Special> getList() {
        return list;
    }

    public int getNetCode() {
        return netCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setList(List<Special> list) {
        this.list = list;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }
}
