package com.syvazo.bean;

import java.io.Serializable;

/**
 * A grading company offered when a card is published.
 */
public class CardRatingAgencyBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
