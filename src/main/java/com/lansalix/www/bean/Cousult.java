package com.lansalix.www.bean;

import java.io.Serializable;

/** One consultation (question and the reply to it) of a lot's consultation list. */
public class Cousult implements Serializable {

    private String subject;
    private String content;
    private String reply;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
