/*
 * Plain data holder for one right entry. It has seven text fields and a visible flag, each with a
 * getter and setter and no logic.
 */
package com.melritec.account.mvp.model.entity;

public class AccountRightBean {
    private String big_icon;
    private String description;
    private String mini_icon;
    private String rule;
    /**
     * title, title_big and title_small are independent fields, and none of them is derived from
     * another.
     */
    private String title;
    private String title_big;
    private String title_small;
    /**
     * visible defaults to false when never set. Its getter is isVisible, following the boolean
     * JavaBean convention, so the property name stays visible.
     */
    private boolean visible;

    public String getBig_icon() {
        return big_icon;
    }

    public String getDescription() {
        return description;
    }

    public String getMini_icon() {
        return mini_icon;
    }

    public String getRule() {
        return rule;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_big() {
        return title_big;
    }

    public String getTitle_small() {
        return title_small;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setBig_icon(String big_icon) {
        this.big_icon = big_icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMini_icon(String mini_icon) {
        this.mini_icon = mini_icon;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_big(String title_big) {
        this.title_big = title_big;
    }

    public void setTitle_small(String title_small) {
        this.title_small = title_small;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
