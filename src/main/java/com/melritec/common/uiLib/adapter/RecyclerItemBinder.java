/*
 * Contract that EfficientRecyclerAdapter uses: createHolder builds a holder for a view type, and
 * bindData fills it with the item at index.
 */
package com.melritec.common.uiLib.adapter;

import android.view.ViewGroup;

/**
 * 高效的列表绑定接口，需要配合{@see com.melritec.common.uiLib.adapter.EfficientRecyclerAdapter} 使用
 *
 */
public interface RecyclerItemBinder<T, H extends EfficientRecyclerAdapter.BaseRecyclerHolder> {
    void bindData(final int index, final H holder, T item);

    H createHolder(int viewType, ViewGroup container);
}
