/*
 * Package-private contract that ArrayItemAdapter and EfficientRecyclerAdapter share for clearing,
 * replacing, appending and removing list data.
 */
package com.melritec.common.uiLib.adapter;

import java.util.List;

interface MutableDataList<T> {
    /**
     * 清空数据，并刷新列表
     */
    void clear();

    /**
     * 替换所有的数据
     */
    void replaceAll(List<T> data);

    /**
     * 追加所有的数据
     */
    void addAll(List<T> data);

    /**
     * 移除对应 index 元素
     */
    void remove(int index);

}
