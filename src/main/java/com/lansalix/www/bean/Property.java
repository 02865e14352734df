/*
 * Holds the descriptive attributes of one item as plain Strings with getters and setters. These
 * are author, period, faction, creation year, form, texture, size, exhibition record, resume,
 * signature, author birth and death, and publication. There is no validation or conversion, and
 * every field is null until set.
 */
package com.lansalix.www.bean;

public class Property {
    private String author;
    private String period;
    private String faction;
    /**
     * createdYear, authorBirth and authorDeath are free text, not dates or numbers. They hold
     * whatever wording is supplied and cannot be compared or sorted numerically without parsing.
     */
    private String createdYear;
    private String form;
    private String texture;
    /**
     * height, width and length are Strings with no unit attached. Any unit or number format is up
     * to the code that fills and displays them.
     */
    private String height;
    private String width;
    private String length;
    private String exhibit;
    /**
     * resume and exhibit are likewise unbounded text, and nothing here trims them or limits their
     * length.
     */
    private String resume;
    private String signature;
    private String authorBirth;
    private String authorDeath;
    private String publish;

    public String getAuthor() {
        return author;
    }

    public String getAuthorBirth() {
        return authorBirth;
    }

    public String getAuthorDeath() {
        return authorDeath;
    }

    public String getCreatedYear() {
        return createdYear;
    }

    public String getExhibit() {
        return exhibit;
    }

    public String getFaction() {
        return faction;
    }

    public String getForm() {
        return form;
    }

    public String getHeight() {
        return height;
    }

    public String getLength() {
        return length;
    }

    public String getPeriod() {
        return period;
    }

    public String getPublish() {
        return publish;
    }

    public String getResume() {
        return resume;
    }

    public String getSignature() {
        return signature;
    }

    public String getTexture() {
        return texture;
    }

    public String getWidth() {
        return width;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorBirth(String authorBirth) {
        this.authorBirth = authorBirth;
    }

    public void setAuthorDeath(String authorDeath) {
        this.authorDeath = authorDeath;
    }

    public void setCreatedYear(String createdYear) {
        this.createdYear = createdYear;
    }

    public void setExhibit(String exhibit) {
        this.exhibit = exhibit;
    }

    public void setFaction(String faction) {
        this.faction = faction;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
