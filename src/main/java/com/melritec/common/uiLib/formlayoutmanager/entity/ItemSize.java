package com.melritec.common.uiLib.formlayoutmanager.entity;

/**
 * The measured width and height of one item view type of a form, cached by FormLayoutManager.
 */
public class ItemSize {
    public final int width;
    public final int height;

    public ItemSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
