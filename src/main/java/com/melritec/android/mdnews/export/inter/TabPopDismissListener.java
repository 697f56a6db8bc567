/*
 * Callbacks for a tab picked in a popup and for its dismissal.
 */
package com.melritec.android.mdnews.export.inter;

import com.melritec.android.mdnews.export.entity.BaseTabData;

public interface TabPopDismissListener<T extends BaseTabData> {
    void onTabPicked(T tab);

    void onDismiss();
}
