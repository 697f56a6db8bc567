/*
 * Describes a tag made of a leading text and a changing text, each with its own color, plus a
 * background color and jump parameters. All six values are plain strings, stored as set with no
 * parsing or validation.
 */
package com.melritec.libnews.entity;

public class Tags {

    private String preText;
    private String preTextColor;
    private String changeText;
    private String changeTextColor;
    private String backgroundColor;
    private String jumpParams;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getChangeText() {
        return changeText;
    }

    public String getChangeTextColor() {
        return changeTextColor;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public String getPreText() {
        return preText;
    }

    public String getPreTextColor() {
        return preTextColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setChangeText(String changeText) {
        this.changeText = changeText;
    }

    public void setChangeTextColor(String changeTextColor) {
        this.changeTextColor = changeTextColor;
    }

    public void setJumpParams(String jumpParams) {
        this.jumpParams = jumpParams;
    }

    public void setPreText(String preText) {
        this.preText = preText;
    }

    public void setPreTextColor(String preTextColor) {
        this.preTextColor = preTextColor;
    }

    /**
     * Builds a readable dump of all six fields in declaration order, with each value in single
     * quotes. A null field appears as 'null', so an unset tag prints preText='null' and likewise
     * for every other field.
     */
    @Override
    public String toString() {
        return "Tags{" +
                "preText='" + preText + '\'' +
                ", preTextColor='" + preTextColor + '\'' +
                ", changeText='" + changeText + '\'' +
                ", changeTextColor='" + changeTextColor + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", jumpParams='" + jumpParams + '\'' +
                '}';
    }
}
