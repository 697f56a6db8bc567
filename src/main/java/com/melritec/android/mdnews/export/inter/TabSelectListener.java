/*
 * Tab selection callback whose indexed variant defaults to doing nothing, so implementers may skip
 * it.
 */
package com.melritec.android.mdnews.export.inter;

import com.melritec.android.mdnews.export.entity.BaseTabData;

public interface TabSelectListener<T extends BaseTabData> {
    void onTabSelected(T tab);

    default void onTabSelectedAt(T tab, int index) {

    }
}
