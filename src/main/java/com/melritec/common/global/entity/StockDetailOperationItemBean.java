/*
 * Describes one entry in a list of operations: int icon and text values, a type string normally
 * set to one of the seven constants below, and a placeholder flag. It only stores values and never
 * checks that type matches a constant or that the ints refer to anything.
 */
package com.melritec.common.global.entity;

public class StockDetailOperationItemBean {
    private int iconRes;
    private int textRes;
    private String type;
    public static final String NOTICE = "NOTICE";
    public static final String GROUP = "GROUP";
    public static final String MARK = "MARK";
    public static final String DCA = "DCA";
    public static final String COMPLAINT = "COMPLAINT";
    public static final String SETTING = "SETTING";
    public static final String DISCUSS = "DISCUSS";

    /**
     * False by default, so an item counts as a normal entry until setPlaceholder(true) is called.
     */
    private boolean isPlaceholder;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public void setPlaceholder(boolean placeholder) {
        isPlaceholder = placeholder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
