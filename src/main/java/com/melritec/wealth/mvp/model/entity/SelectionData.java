/*
 * A choice entry with text and an optional icon, given either as a string or as a drawable
 * resource id; it is Serializable.
 */
package com.melritec.wealth.mvp.model.entity;

import java.io.Serializable;

public class SelectionData implements Serializable{
    public String text;
    public boolean showIcon;
    public String icon;
    public int iconDrawableResId;

    /**
     * With this constructor iconDrawableResId stays 0.
     */
    public SelectionData(String text, boolean showIcon, String icon){
        this.text = text;
        this.showIcon = showIcon;
        this.icon = icon;
    }

    /**
     * With this constructor icon stays null.
     */
    public SelectionData(String text, boolean showIcon, int iconDrawableResId){
        this.text = text;
        this.showIcon = showIcon;
        this.iconDrawableResId = iconDrawableResId;
    }

    /**
     * Text-only entry: showIcon is false and both icon fields are unset.
     */
    public SelectionData(String text){
        this.text = text;
    }
}
