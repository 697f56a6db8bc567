/*
 * Reports whether an AppBarLayout inside a CoordinatorLayout is fully expanded, judged by the
 * offset held in its AppBarLayout.Behavior.
 */
package com.melritec.libcomment.ui.view

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

fun isFullyExpanded(layout: AppBarLayout) = layout.checkFullyExpanded()

/**
 * 顶部完全展开状态：没有向上偏移
 */
private fun AppBarLayout.checkFullyExpanded(): Boolean {
    val topBarLayoutBehavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
    val moved = (topBarLayoutBehavior?.topAndBottomOffset ?: 0) == 0
    return moved
}
