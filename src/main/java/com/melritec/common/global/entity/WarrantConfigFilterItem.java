/*
 * Holds a name and a value with three flags (selected, fold-button and fold), each changed only
 * through its setter.
 */
package com.melritec.common.global.entity;

public class WarrantConfigFilterItem {
    private String name;
    private String value;
    private boolean isSelected = false;
    private boolean isFoldBtn = false;
    /**
     * Starts true, so a new item reports folded until setFold(false) is called.
     */
    private boolean fold = true;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isFold() {
        return fold;
    }

    public boolean isFoldBtn() {
        return isFoldBtn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    /**
     * Writes isFoldBtn; the accessors drop the is prefix of the field name.
     */
    public void setFoldBtn(boolean foldBtn) {
        isFoldBtn = foldBtn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
