/*
 * Carries a message's title and body as two strings with no checks; either is null if never set,
 * so callers must allow for that.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** The content of one pushed or system message. */
public class MessageBean implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
