/*
 * Holds one hot home-page entry: an id, name, stage, link, start and end times as strings, and a
 * delay flag. Unlike the beans around it, it is not Serializable.
 */
package com.lansalix.www.bean.v32;

public class HomeHot {

    private String endAt;
    /**
     * Package-private, as are the next three fields, so other classes in this package can read and
     * write them directly without the setters.
     */
    String id;
    String indexLink;
    String name;
    String stage;
    private String startAt;
    /**
     * Boxed, so null when the delay value was never set.
     */
    private Integer isDelay;

    public String getEndAt() {
        return endAt;
    }

    public String getId() {
        return id;
    }

    public String getIndexLink() {
        return indexLink;
    }

    public Integer getIsDelay() {
        return isDelay;
    }

    public String getName() {
        return name;
    }

    public String getStage() {
        return stage;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexLink(String indexLink) {
        this.indexLink = indexLink;
    }

    public void setIsDelay(Integer isDelay) {
        this.isDelay = isDelay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }
}
