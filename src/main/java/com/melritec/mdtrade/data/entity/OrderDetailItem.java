/*
 * Models one row of an order detail list. The title is either a resource id or a plain string, and
 * the row also has content text, a color and a tag flag. The multi-item adapter sees every
 * instance as the normal item type.
 */
package com.melritec.mdtrade.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderDetailItem implements MultiItemEntity {
    public int titleResId;
    public String titleRes;
    public String content;
    /**
     * Defaults to -1. The constructors that take a color overwrite it; the two-argument one leaves
     * it at -1.
     */
    public int color = -1;
    public boolean tagVisable;

    public String status;
    public boolean showArrow = false;
    public boolean showCopy = false;

    public OrderDetailItem(int titleResId, String content, int color, boolean tagVisable) {
        this.titleResId = titleResId;
        this.content = content;
        this.color = color;
        this.tagVisable = tagVisable;
    }

    /**
     * Same as the resource-title constructor, plus a status string.
     */
    public OrderDetailItem(int titleResId, String content, int color, boolean tagVisable, String status) {
        this.titleResId = titleResId;
        this.content = content;
        this.color = color;
        this.tagVisable = tagVisable;
        this.status = status;
    }

    public OrderDetailItem(String titleRes, String content, int color, boolean tagVisable) {
        this.titleRes = titleRes;
        this.content = content;
        this.color = color;
        this.tagVisable = tagVisable;
    }

    /**
     * Sets only the title text and content. Color stays -1, and tagVisable, showArrow and showCopy
     * stay false.
     */
    public OrderDetailItem(String titleRes, String content) {
        this.titleRes = titleRes;
        this.content = content;
    }


    /**
     * Always TYPE_NORMAL, whichever constructor built the item.
     */
    @Override
    public int getItemType() {
        return TYPE_NORMAL;
    }

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_GRID = 2;

    public void onItemClick() {

    }
}
