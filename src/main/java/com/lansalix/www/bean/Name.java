package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * One of the user's bid nicknames, as {@code user/{id}/@nickname} lists them. is_default is "1"
 * for the default one; oldName is sent when the default is changed.
 */
public class Name implements Serializable {

    private String id;
    private String nickname;
    private String is_default;
    private String oldName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }
}
