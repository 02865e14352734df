/*
 * Holds one nickname record as eight strings: four have getters and setters, and four have setters
 * only.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * One of the user's bid nicknames, as {@code user/{id}/@nickname} lists them. is_default is "1"
 * for the default one; oldName is sent when the default is changed.
 */
public class Name implements Serializable {

    private String id;
    private String nickname;
    /**
     * Kept as text, not a boolean, so testing for the default means comparing strings; null here
     * means only that the value was never set.
     */
    private String is_default;
    private String oldName;
    /**
     * These four fields have setters only, so this class gives no way to read them back; they
     * still travel with the object when it is serialized, since none is transient.
     */
    private String created_at;
    private String updated_at;
    private String user_id;
    private String status;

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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
