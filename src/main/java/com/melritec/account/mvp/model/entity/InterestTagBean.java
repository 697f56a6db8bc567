/*
 * Plain data holder for one interest tag: an id, an image URL, a name, a sub-name and a selected
 * flag.
 */
package com.melritec.account.mvp.model.entity;

public class InterestTagBean {
    private String id;
    private String image_url;
    private String interest_name;
    private String sub_interest_name;
    /**
     * selected is the only boolean field and defaults to false. Because it has a setter, callers
     * can change it after the object is loaded.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getInterest_name() {
        return interest_name;
    }

    public String getSub_interest_name() {
        return sub_interest_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setInterest_name(String interest_name) {
        this.interest_name = interest_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSub_interest_name(String sub_interest_name) {
        this.sub_interest_name = sub_interest_name;
    }
}
