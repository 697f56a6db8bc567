/*
 * Contract that ArrayItemAdapter uses: createHolder builds a row and its holder, and bindData
 * fills that holder for one item.
 */
package com.melritec.common.uiLib.adapter;

import android.view.ViewGroup;

/**
 * 适用于 AdapterView 类型的 控件:{@see GridView}{@see ListView}
 *
 */
public interface ItemBinder<T, H extends ArrayItemAdapter.BaseItemHolder> {
    void bindData(final int index, final H holder, T item);

    H createHolder(int viewType, ViewGroup container);
}
