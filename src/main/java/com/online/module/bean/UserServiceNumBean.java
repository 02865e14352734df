/*
 * Holds three message and notice counts as a Serializable bean. Each count is a boxed Integer that
 * stays null until set, so callers must check for null before unboxing.
 */
package com.online.module.bean;

import java.io.Serializable;

public class UserServiceNumBean implements Serializable {

    private Integer msgNum;
    private Integer noticeNum;
    private Integer userMsgNum;

    public Integer getMsgNum() {
        return msgNum;
    }

    public Integer getNoticeNum() {
        return noticeNum;
    }

    public Integer getUserMsgNum() {
        return userMsgNum;
    }

    public void setMsgNum(Integer msgNum) {
        this.msgNum = msgNum;
    }

    public void setNoticeNum(Integer noticeNum) {
        this.noticeNum = noticeNum;
    }

    public void setUserMsgNum(Integer userMsgNum) {
        this.userMsgNum = userMsgNum;
    }
}
