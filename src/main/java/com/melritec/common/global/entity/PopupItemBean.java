/*
 * Describes one popup menu entry with display text, an int value, an icon given either as a
 * resource id or as a URL, and a selected flag.
 */
package com.melritec.common.global.entity;

public class PopupItemBean {
    private String displayStr;//展示在菜单中的
    private int value;//用于计算的值
    private int iconRes;
    private String iconUrl;
    private boolean select;//是否选中状态

    public String getDisplayStr() {
        return displayStr;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Sets the URL icon and value; iconRes stays 0.
     */
    public PopupItemBean(String displayStr, String iconUrl, int value, boolean select) {
        this.displayStr = displayStr;
        this.value = value;
        this.iconUrl=iconUrl;
        this.select=select;
    }

    /**
     * Sets the resource icon and leaves iconUrl null, so the constructor used decides where the
     * icon comes from.
     */
    public PopupItemBean(String displayStr, int iconRes, boolean select) {
        this.displayStr = displayStr;
        this.value = value;
        this.iconRes=iconRes;
        this.select=select;
    }
}
