/*
 * Caps a FlexboxLayout at maxLines rows by moving overflowing children into a zero-sized
 * FrameLayout kept inside the flexbox, and reveals an optional more view once anything is hidden.
 * update must run after a layout pass, because trimming reads the flexbox's lines from that pass.
 * It compares the combined child count of both containers with lastChildCount, then trims when a
 * limit is set or, at -1, puts hidden children back ahead of the more view.
 */
package com.melritec.android.mdmarket.export.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayout

/**
 * 限制 FlexboxLayout 的显示行数，超出行数的子 View 移入隐藏容器
 */
class FlexOverflowHelper(private val flexboxLayout: FlexboxLayout) {
    /**
     * Holds the children moved out of the flexbox; it is added at 0 by 0 so it takes no visible
     * space.
     */
    private val hiddenContainer = FrameLayout(flexboxLayout.context)

    /**
     * -1 means no limit here, and for lastChildCount that no count is recorded yet, so the first
     * update is never a change.
     */
    private var maxLines = -1
    private var lastChildCount = -1

    private var moreView: View? = null

    init {
        flexboxLayout.addView(hiddenContainer, ViewGroup.LayoutParams(0, 0))
    }

    private fun View.getEndWithMargin(): Int {
        return right + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
    }

    /**
     * Falls back to measuring when the laid-out width is 0, such as while the view is GONE, then
     * adds the start and end margins.
     */
    private fun getMoreViewWidth(): Int {
        var width = 0
        moreView?.let {
            width = it.width
            if (width == 0) {
                it.measure(flexboxLayout.measuredWidthAndState, flexboxLayout.measuredHeightAndState)
                width = it.measuredWidth
            }
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                width += it.marginStart + it.marginEnd
            }
        }
        return width
    }

    private fun moveOverflowChildren(childCountChange: Boolean) {
        // Recomputes only when nothing is hidden yet or the total child count changed, so repeated
        // layout passes do not keep trimming an already trimmed layout.
        if (hiddenContainer.childCount <= 0 || childCountChange) {
            val flexLines = flexboxLayout.flexLines
            val flexLinesSize = flexLines.size
            if (flexLinesSize > (maxLines)) {
                val needStartRemoveLinePosition = (maxLines - 1).coerceAtLeast(0)
                val needRemoveChildViews = mutableListOf<View>()
                (needStartRemoveLinePosition until flexLinesSize).forEach {
                    val flexLine = flexLines[it]
                    if (it == maxLines - 1) {
                        val moreWith = getMoreViewWidth()
                        for (i in 0 until flexLine.itemCount) {
                            val view = flexboxLayout.getChildAt(flexLine.firstIndex + i)
                            if (view != moreView) {
                                // Hides an item when its end plus the more view's width would pass
                                // the content edge, which leaves room for the more view on the
                                // last kept line.
                                if (view.getEndWithMargin() + moreWith > flexboxLayout.width - flexboxLayout.paddingEnd) {
                                    needRemoveChildViews.add(view)
                                }
                            }
                        }
                    } else {
                        for (i in 0 until flexLine.itemCount) {
                            val view = flexboxLayout.getChildAt(flexLine.firstIndex + i)
                            if (view != moreView && view != hiddenContainer) {
                                needRemoveChildViews.add(view)
                            }
                        }
                    }
                }

                if (needRemoveChildViews.isNotEmpty()) {
                    moreView?.visibility = View.VISIBLE
                }
                needRemoveChildViews.forEach {
                    flexboxLayout.removeView(it)
                    hiddenContainer.addView(it)
                }
            }
        }
    }

    private fun restoreChildren(childCountChange: Boolean) {
        if (hiddenContainer.childCount == 0 && !childCountChange) return
        // Hidden children are collected before removeAllViews empties the container, and the more
        // view is removed and re-added after them so it stays last.
        val children = getHiddenChildren()
        hiddenContainer.removeAllViews()

        var hasModeView = false
        if (moreView != null && children.isNotEmpty()) {
            flexboxLayout.removeView(moreView)
            hasModeView = true
        }
        if (childCountChange && moreView != null) {
            flexboxLayout.removeView(moreView)
            hasModeView = true
        }
        for (item in children) {
            flexboxLayout.addView(item)
        }
        if (hasModeView) {
            flexboxLayout.addView(moreView)
        }

    }

    fun getHiddenChildren(): List<View> {
        val children = mutableListOf<View>()
        for (i in 0 until hiddenContainer.childCount) {
            children.add(hiddenContainer.getChildAt(i))
        }
        return children
    }

    fun getLastChildCount(): Int {
        return lastChildCount
    }

    fun getFlexboxLayout(): FlexboxLayout {
        return flexboxLayout
    }

    fun getMaxLines(): Int {
        return maxLines
    }

    fun update() {
        // Counts both containers so that moving views between them is not a change: 8 shown plus 3
        // hidden still totals 11.
        val currentChildCount = flexboxLayout.childCount + hiddenContainer.childCount
        val childCountChange = currentChildCount != lastChildCount && lastChildCount != -1
        lastChildCount = currentChildCount
        if (maxLines == -1) {
            // 恢复到-1了
            restoreChildren(childCountChange)
        }
        if (maxLines != -1) {
            moveOverflowChildren(childCountChange)
        }
    }

    fun reset() {
        // Hidden children are dropped, not restored, and the container must already be detached
        // from the flexbox or addView will throw.
        hiddenContainer.removeAllViews()
        flexboxLayout.addView(hiddenContainer, ViewGroup.LayoutParams(0, 0))
    }

    fun setLastChildCount(lastCount: Int) {
        lastChildCount = lastCount
    }

    fun setMaxLines(maxLineShow: Int) {
        maxLines = maxLineShow
        flexboxLayout.requestLayout()
    }

    fun setMoreView(view: View) {
        moreView = view
        view.visibility = View.GONE
        flexboxLayout.addView(view)
    }
}
