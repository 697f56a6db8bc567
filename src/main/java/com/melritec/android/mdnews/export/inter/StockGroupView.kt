/*
 * Contract for a stock-group picker view. Callers give it group lists, a header view and container
 * views, and attach it into a FragmentManager container by view ID. It reports picks through
 * GroupSelectListener and visibility changes through VisibilityListener.
 */
package com.melritec.android.mdnews.export.inter

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.melritec.common.global.entity.StockGroup

interface StockGroupView {
    fun setStockGroups(stockGroups: List<StockGroup>, forceRefresh: Boolean = false)
    fun setHeaderView(view: View)
    fun selectGroup(curGroupId: String?)
    fun attachToContainer(fragmentManager: FragmentManager, @IdRes containerViewId: Int)
    fun setContainer(containerView: FrameLayout?)
    fun setContentContainer(viewContentContainer: View?)
    fun setVisibilityListener(listener: VisibilityListener)
    fun setGroupListener(listener: GroupSelectListener)
}
