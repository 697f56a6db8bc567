/*
 * Wraps one company action entry so a multi-type list adapter can choose the row layout from the
 * type this class reports.
 */
package com.melritec.market.mvp.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritec.market.mvp.model.entity.CompanyActItem;

public class CompanyActMultiItem implements MultiItemEntity {
    private final CompanyActItem item;
    /**
     * 展开 收起
     */
    public static final int TYPE_EXPAND = 2;
    /**
     * 普通
     */
    public static final int TYPE_NORMAL = 3;
    /**
     * 其他
     */
    public static final int TYPE_OTHER = 4;


    public CompanyActMultiItem(CompanyActItem item) {
        this.item = item;
    }

    public CompanyActItem getItem() {
        return item;
    }

    @Override
    public int getItemType() {
        // A null entry falls back to the normal type instead of failing, and TYPE_OTHER is never
        // returned by this method.
        if (item == null) {
            return TYPE_NORMAL;
        }
        if (item.isExpandType) {
            return TYPE_EXPAND;
        }
        return TYPE_NORMAL;
    }
}
