/*
 * Adds position scrolling to RefreshView, while the refresh listener and page scroll listener
 * setters are optional no-ops by default and both accept null.
 */
package com.melritec.android.mdcomment.export.inter

import com.melritec.common.mvvm.RefreshLoadCallback
import listener.OnPageScrollListener

interface ScrollableView : RefreshView {
    fun scrollToPosition(position: Int, smooth: Boolean)

    fun addRefreshListener(listener: RefreshLoadCallback?) {

    }

    fun setOnScrollListener(onScrollListener: OnPageScrollListener?) {

    }
}
