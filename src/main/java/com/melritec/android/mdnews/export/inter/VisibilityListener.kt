/*
 * Callback carrying a single visible-or-not flag, used by StockGroupView.
 */
package com.melritec.android.mdnews.export.inter

interface VisibilityListener {
    /**
     * 是否可见
     */
    fun onVisibilityChanged(visible: Boolean)
}
