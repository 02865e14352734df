package com.online.module.bean;

import java.io.Serializable;

/**
 * One of the bid nicknames of the user (user/{id}/@nickname answers a list of these).
 */
public class BUserNickNameBean implements Serializable {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
