/*
 * Lays out RecyclerView items in a single row or column where each item overlaps its neighbour by
 * half its own size plus spacing, filling from the start or end edge. onLayoutChildren picks a
 * starting adapter position (a pending jump target, the current leading child, or 0), scraps all
 * children and calls layoutChunks, which fills the visible space through fillLayout and then
 * reapplies any saved offset through scrollBy. Scrolling runs scrollBy, fillByDelta, fillForward
 * or fillBackward, then offsets all children and recycles those left fully outside the padding.
 * The shared cursor fields currentPosition, layoutOffset and layoutDirection must be set before
 * each fillLayout call. Child index order always matches on-screen order from the start edge.
 */
package com.melritec.android.libui.layout

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.melritec.core.uitls.LogUtils2
import kotlin.math.abs

/**
 * 一个简单的层叠布局，两个item之间的间距通过[spacing]控制，**并且重新布局时会在[android.view.ViewGroup]内临时移除所有ViewHolder**。
 * @param reverseLayout 是否反向布局，该属性会影响Item的遍历方向。
 * @param spacing 两个item之间的间距，单位：像素(px)。
 * @param changeDrawingOrder 是否反转Item的绘制顺序。
 */
class StackLayoutManager @JvmOverloads constructor(
    private val orientation: Int = 0,
    private val reverseLayout: Boolean = false,
    private val spacing: Int = 0,
    private val changeDrawingOrder: Boolean = false
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * FORWARD and BACKWARD double as the signed step that nextView adds to (or, when reversed,
     * subtracts from) currentPosition, and as the sign of layoutOffset movement.
     */
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val FORWARD = 1

        /**
         * Maps drawing slot i to the mirrored child index, so child 0, the one nearest the start
         * edge, is drawn last and appears on top.
         */
        private fun reverseDrawingIndex(childCount: Int, i: Int): Int {
            return childCount - 1 - i
        }

        const val BACKWARD = -1
    }

    /** 当前布局的Item位置。 */
    private var currentPosition = 0

    /** 当前项起始布局的位置，包括左、右、顶、低四个边的其中一个。 */
    private var layoutOffset = 0

    /**
     * 最后一次滚动消耗的距离，用于判断是否需要在[onLayoutChildren] 中恢复滚动状态。
     */
    private var lastScrollAmount = 0

    /**
     * 需要滚动的距离。
     */
    private var pendingScrollOffset = 0

    /** 需要滚动到哪一项，-1表示没有。 */
    private var pendingScrollPosition = -1

    /** 布局方向，取值FORWARD、BACKWARD。*/
    private var layoutDirection = BACKWARD

    /** 记录需要回收的子View，回收完成后清空。*/
    private val attachedChildren = HashSet<View>()

    /**
     * 界限、范围：[orientation] 方向上第一个Item的位置，是变化的。另见[updateFirstAndLastPositions]
     * 等同于 getChildAt(0).getPosition()。
     */
    private var firstPosition = -1

    /**
     * 界限、范围：[orientation] 方向上最后一个Item的位置，是变化的。另见[updateFirstAndLastPositions]
     */
    private var lastPosition = -1

    /**
     * Requires at least one child; callers reach it only after a childCount check or right after
     * fillLayout has added views.
     */
    private fun getFirstChild(): View {
        return getChildAt(0)!!
    }

    /**
     * Length of the content area along the scroll axis; layoutChunks passes it as the space
     * fillLayout must cover.
     */
    private fun getTotalSpace(): Int {
        return if (orientation == HORIZONTAL) {
            width - paddingLeft - paddingRight
        } else {
            height - paddingTop - paddingBottom
        }
    }

    /**
     * Stops fillLayout once the cursor walks past either end of the adapter, so a short list fills
     * less than the full space.
     */
    private fun isCurrentPositionValid(state: RecyclerView.State): Boolean {
        return currentPosition in 0 until state.itemCount
    }

    /**
     * 是否需要重新恢复滚动状态。
     */
    private fun needsScrollRestore(): Boolean {
        // Kotlin binds && before ||, so this is true after any non-zero scroll or once both
        // visible bounds have been recorded.
        return lastScrollAmount != 0 || firstPosition != -1 && lastPosition != -1
    }

    private fun hasPendingPosition(): Boolean {
        return pendingScrollPosition != -1
    }

    /**
     * Places the view so one edge sits on layoutOffset: its right or bottom edge when BACKWARD,
     * its left or top edge when FORWARD; the cross axis is pinned to the start padding.
     */
    private fun layoutItem(view: View) {
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        if (orientation == HORIZONTAL) {
            if (layoutDirection == BACKWARD) {
                right = layoutOffset
                left = right - getWidthWithMargins(view)
            } else {
                left = layoutOffset
                right = left + getWidthWithMargins(view)
            }

            top = paddingTop
            bottom = top + getHeightWithMargins(view)
        } else {
            if (layoutDirection == BACKWARD) {
                bottom = layoutOffset
                top = bottom - getHeightWithMargins(view)
            } else {
                top = layoutOffset
                bottom = top + getHeightWithMargins(view)
            }

            left = paddingLeft
            right = left + getWidthWithMargins(view)
        }
        layoutDecoratedWithMargins(view, left, top, right, bottom)

        // 相邻Item按一半尺寸叠放
        if (layoutDirection == BACKWARD) {
            // Example: a 200px item with spacing 10 moves the cursor 110px, so the next item
            // overlaps this one by 90px.
            layoutOffset -= getChildSize(view) / 2 + spacing
        } else {
            layoutOffset += getChildSize(view) / 2 + spacing
        }
    }

    private fun logScrapState(recycler: RecyclerView.Recycler) {
        log("childCount = $childCount -- scrapSize = ${recycler.scrapList.size}")
    }

    private fun logChildPositions(recycler: RecyclerView.Recycler) {
        val sb = StringBuilder()
        for (i in 0 until childCount) {
            sb.append(getPosition(getChildAt(i)!!))
            sb.append(",")
        }
        log("child position == $sb")
    }

    private fun log(msg: String) {
        LogUtils2.log("StackLayoutManager", msg)
    }

    private fun logAttachedChildren() {
        val sb = StringBuilder()
        for (it in attachedChildren) {
            sb.append(getPosition(it))
            sb.append(",")
        }
        log("out children == $sb")
    }

    /**
     * Must be called only while currentPosition is valid; it fetches that position, then steps the
     * cursor. Without reverseLayout FORWARD counts up and BACKWARD counts down; reverseLayout
     * inverts both.
     */
    private fun nextView(recycler: RecyclerView.Recycler): View {
        val view = recycler.getViewForPosition(currentPosition)

        if (reverseLayout) {
            currentPosition -= layoutDirection
        } else {
            currentPosition += layoutDirection
        }

        return view
    }

    /**
     * Moves every child by amount on the scroll axis only; scrollBy passes the negated consumed
     * distance.
     */
    private fun offsetChildren(amount: Int) {
        if (orientation == HORIZONTAL) {
            offsetChildrenHorizontal(amount)
        } else {
            offsetChildrenVertical(amount)
        }
    }

    /**
     * Positive dx moves content toward the start, so only views at the start can have left the
     * screen; negative dx checks the end side.
     */
    private fun recycleConsumedViews(dx: Int, recycler: RecyclerView.Recycler) {
        if (childCount == 0 || dx == 0) return
        if (dx > 0) {
            collectViewsBeyondStart()
        } else {
            collectViewsBeyondEnd()
        }

        // do recycle
        recycleCollectedViews(recycler)
    }

    /**
     * Walks from the last child and stops at the first one still starting before the end bound, so
     * only a contiguous tail of fully hidden views is collected.
     */
    private fun collectViewsBeyondEnd() {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            if (getChildStart(child) < getEndBound()) {
                break
            } else {
                attachedChildren.add(child)
            }
        }
    }

    /**
     * Removal is deferred to here so children are not removed while the collect loops are still
     * indexing them.
     */
    private fun recycleCollectedViews(recycler: RecyclerView.Recycler) {
        for (it in attachedChildren) {
            removeAndRecycleView(it, recycler)
        }
        attachedChildren.clear()
    }

    /**
     * Mirror of collectViewsBeyondEnd: collects a leading run of children whose end is at or
     * before the start padding.
     */
    private fun collectViewsBeyondStart() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            if (getChildEnd(child) > getStartPadding()) {
                break
            } else {
                attachedChildren.add(child)
            }
        }
    }

    /**
     * Sets the cursor to the neighbour of v in the current direction, using the same step rule as
     * nextView, so the next fill continues past an existing child.
     */
    private fun updateCurrentPosition(v: Int) {
        currentPosition = if (reverseLayout) {
            v - layoutDirection
        } else {
            v + layoutDirection
        }
    }

    /**
     * A BACKWARD fill starts from the far edge inside padding, a FORWARD fill from the near edge.
     */
    private fun getLayoutStart(): Int {
        return if (orientation == HORIZONTAL) {
            if (layoutDirection == BACKWARD) {
                width - paddingRight
            } else {
                paddingLeft
            }
        } else {
            if (layoutDirection == BACKWARD) {
                height - paddingBottom
            } else {
                paddingTop
            }
        }
    }

    /**
     * Only called with a pending jump target, which scrollToPosition sets only when it lies
     * outside firstPosition..lastPosition, so exactly one branch applies. Example without reverse,
     * visible 3..8: target 20 gives BACKWARD, placing 20 at the end edge and filling 19, 18 toward
     * the start; target 1 gives FORWARD from the start edge.
     */
    private fun updateLayoutDirection() {
        if (reverseLayout) {
            // With reverseLayout, child 0 holds the highest position, so firstPosition is the
            // larger bound and the comparisons swap.
            if (pendingScrollPosition >= firstPosition) {
                layoutDirection = FORWARD
            }
            if (pendingScrollPosition <= lastPosition) {
                layoutDirection = BACKWARD
            }
        } else {
            if (pendingScrollPosition >= lastPosition) {
                layoutDirection = BACKWARD
            }
            if (pendingScrollPosition <= firstPosition) {
                layoutDirection = FORWARD
            }
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation == HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return orientation == VERTICAL
    }

    /**
     * Example without reverse, first child at 5: target 2 gives -1, toward the start. With
     * reverseLayout the comparison is inverted because positions decrease along the screen.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        val firstChildPos = getPosition(getChildAt(0)!!)
        val direction = if (targetPosition < firstChildPos != reverseLayout) -1 else 1
        return if (orientation == HORIZONTAL) {
            PointF(direction.toFloat(), 0f)
        } else {
            PointF(0f, direction.toFloat())
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * With auto-measure, fillLayout may run during a measure pass; it skips updating firstPosition
     * and lastPosition then.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    /**
     * The callback is registered only when changeDrawingOrder is set; otherwise RecyclerView's
     * default order is kept.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        if (changeDrawingOrder) {
            view.setChildDrawingOrderCallback { childCount, i ->
                reverseDrawingIndex(
                    childCount,
                    i
                )
            }
        }
    }

    /**
     * Every real layout pass rebuilds all children from one starting position; pre-layout passes
     * are ignored.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        log("onLayoutChildren")
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }

        if (state.isPreLayout) return

        // Default direction: fill from the start edge normally, from the end edge when reversed.
        layoutDirection = if (reverseLayout) BACKWARD else FORWARD

        // A pending jump wins over restoring the previous scroll state.
        if (hasPendingPosition()) {
            currentPosition = pendingScrollPosition
            updateLayoutDirection()
        } else if (needsScrollRestore() && childCount > 0) { // 此分支是恢复滚动状态
            // Relayout restarts at the child nearest the layout edge, and the offset recorded
            // below lets applyPendingScroll shift the rebuilt row back to where it was.
            currentPosition = getLeadingPosition()
            pendingScrollOffset = computePendingScrollOffset()
        } else { // init
            currentPosition = 0
        }

        // Scrapping before layoutChunks lets fillLayout get the same views back from the recycler
        // cheaply.
        detachAndScrapAttachedViews(recycler)
        layoutChunks(recycler, state)
    }

    /**
     * A jump target is honoured for one layout only.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        log("onLayoutCompleted")
        pendingScrollPosition = -1
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return if (orientation == VERTICAL) {
            0
        } else {
            scrollBy(dx, recycler, state)
        }
    }

    /**
     * Ignores out-of-range targets, calls before the first layout has recorded bounds, and targets
     * already inside the recorded visible range.
     */
    override fun scrollToPosition(position: Int) {
        val pos = when {
            childCount == 0 -> return
            position < 0 -> return
            position > itemCount - 1 -> return
            firstPosition == -1 || lastPosition == -1 -> return
            position in firstPosition..lastPosition -> return
            else -> position
        }
        pendingScrollPosition = pos
        requestLayout()
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return if (orientation == HORIZONTAL) {
            0
        } else {
            scrollBy(dy, recycler, state)
        }
    }

    /**
     * The scroller asks computeScrollVectorForPosition for its direction.
     */
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller =
            LinearSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * layoutOffset is reset to the edge that layoutDirection starts from before filling a full
     * content length.
     */
    private fun layoutChunks(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        layoutOffset = getLayoutStart()
        fillLayout(getTotalSpace(), recycler, state)
        applyPendingScroll(recycler, state)
    }

    /**
     * The sign of delta alone chooses the fill side; it also overwrites layoutDirection for the
     * fill that follows.
     */
    private fun fillByDelta(
        delta: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return if (delta > 0) {
            layoutDirection = FORWARD
            fillForward(delta, recycler, state)
        } else {
            layoutDirection = BACKWARD
            fillBackward(delta, recycler, state)
        }
    }

    /**
     * Each added item uses up only half its size of the budget, since neighbours overlap. Example:
     * budget 1000 and 200px items place ten items. Returns delta unchanged; fillForward and
     * fillBackward do the clamping.
     */
    private fun fillLayout(
        delta: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        var remainingSpace = abs(delta)
        while (remainingSpace > 0 && isCurrentPositionValid(state)) {
            // layout 和 add 是不同的过程，需要在add后立即执行layout过程
            val childView = nextView(recycler)
            // BACKWARD items are inserted at index 0 so child order keeps matching on-screen
            // order.
            if (layoutDirection == FORWARD) {
                addView(childView)
            } else {
                addView(childView, 0)
            }
            measureChildWithMargins(childView, 0, 0)
            layoutItem(childView)
            val itemSpace = getChildSize(childView)
            remainingSpace -= itemSpace / 2
        }

        // Keeps firstPosition and lastPosition equal to the positions of the first and last child.
        if (!state.isMeasuring) updateFirstAndLastPositions()
        logChildPositions(recycler)
        return delta
    }

    /**
     * Returns how much of a positive delta may be scrolled. Example: final item ends at 1100, end
     * bound 1000, delta 150; 1100 - 150 <= 1000, so 100 is returned and the item ends flush with
     * the bound.
     */
    private fun fillForward(
        delta: Int, recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val child = getLastChild()
        // If the last child still starts past the end after moving, no new item can come into
        // view, so the full delta is allowed without filling.
        if (getDecoratedStart(child) - delta > getEndBound()) {
            return delta
        }
        val childEnd = getDecoratedEnd(child)
        val lastPos = getPosition(child)
        if (lastPos == getStartBoundaryPosition(state) && childEnd - delta <= getEndBound()) {
            return childEnd - getEndBound()
        }
        updateCurrentPosition(lastPos)
        // The next item is laid out starting at the middle of the current last child.
        layoutOffset = childEnd - getChildSize(child) / 2
        fillLayout(delta, recycler, state)
        val newLast = getLastChild()
        // The fill may have reached the final item; the result is clamped again so it cannot pull
        // the item's end inside the bound.
        if (getPosition(newLast) == getStartBoundaryPosition(state) && getDecoratedEnd(newLast) - delta < getEndBound()) {
            return getDecoratedEnd(newLast) - getEndBound()
        }
        return delta
    }

    /**
     * Mirror of fillForward for negative deltas. Example: first item 0 starts at -50, padding 0,
     * delta -80; -50 + 80 >= 0, so -50 is returned and the item lands exactly on the start
     * padding.
     */
    private fun fillBackward(
        delta: Int, recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val child = getFirstChild()
        // The first child still ends before the start after moving, so nothing new appears and the
        // full delta is allowed.
        if (getDecoratedEnd(child) - delta < getStartPadding()) {
            return delta
        }
        val childStart = getDecoratedStart(child)
        val lastPos = getPosition(child)
        if (lastPos == getBoundaryPosition(state) && childStart - delta >= getStartPadding()) {
            return childStart - getStartPadding()
        }
        updateCurrentPosition(lastPos)
        // The previous item is placed with its end at the middle of the current first child.
        layoutOffset = childStart + getChildSize(child) / 2
        fillLayout(delta, recycler, state)
        val newFirst = getFirstChild()
        if (getPosition(newFirst) == getBoundaryPosition(state) && getDecoratedStart(newFirst) - delta > getStartPadding()) {
            return getDecoratedStart(newFirst) - getStartPadding()
        }
        return delta
    }

    /**
     * Runs after a restore fill. Example: the old first child started at -60; the fresh layout
     * starts it at 0, and scrollBy(60) moves it back to -60.
     */
    private fun applyPendingScroll(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (pendingScrollOffset != 0) {
            scrollBy(-pendingScrollOffset, recycler, state)
            pendingScrollOffset = 0
        }
    }

    /**
     * Returns the distance actually moved, which RecyclerView uses to detect hitting an end.
     */
    private fun scrollBy(
        delta: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        if (childCount == 0 || delta == 0) {
            return 0
        }

        // Fill before offsetting so the new views move together with the existing ones.
        val consumed = fillByDelta(delta, recycler, state)
        offsetChildren(-consumed)
        // Uses the requested delta only for its sign; what is collected depends on child positions
        // after the offset.
        recycleConsumedViews(delta, recycler)
        // A non-zero value makes needsScrollRestore true on the next layout.
        lastScrollAmount = consumed
        return consumed
    }

    /**
     * Picks the child nearest the edge that onLayoutChildren will fill from: the end edge when
     * reversed, else the start.
     */
    private fun getLeadingPosition(): Int {
        return if (reverseLayout) getLastPosition() else getFirstPosition()
    }

    private fun getLastPosition(): Int {
        return getPosition(getLastChild())
    }

    private fun getFirstPosition(): Int {
        return getPosition(getFirstChild())
    }

    /**
     * Measures how far the leading child sits from its edge, in the sign applyPendingScroll
     * negates. Example reversed: last child ends at 1040, end bound 1000, giving 40 and a later
     * scrollBy(-40).
     */
    private fun computePendingScrollOffset(): Int {
        return if (childCount == 0) {
            0
        } else if (reverseLayout) {
            getDecoratedEnd(getLastChild()) - getEndBound()
        } else {
            getDecoratedStart(getFirstChild())
        }
    }

    /**
     * Position of the item that sits at the start side of the list: item 0 normally, the final
     * item when reversed.
     */
    private fun getBoundaryPosition(state: RecyclerView.State): Int {
        return if (reverseLayout) state.itemCount - 1 else 0
    }

    private fun getLastChild(): View {
        return getChildAt(childCount - 1)!!
    }

    private fun getHeightWithMargins(child: View): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
    }

    private fun getDecoratedEnd(child: View): Int {
        return if (orientation == HORIZONTAL) {
            getDecoratedRight(child)
        } else {
            getDecoratedBottom(child)
        }
    }

    private fun getDecoratedStart(child: View): Int {
        return if (orientation == HORIZONTAL) {
            getDecoratedLeft(child)
        } else {
            getDecoratedTop(child)
        }
    }

    /**
     * 获取结束边界，水平方向时为右侧(宽度减去右内边距)，垂直方向时为底部(高度减去下内边距)。
     */
    private fun getEndBound(): Int {
        return if (orientation == HORIZONTAL) {
            width - paddingRight
        } else {
            height - paddingBottom
        }
    }

    /**
     * 获取Item大小，水平方向时为Item的宽度，垂直方向时为Item的高度。
     */
    private fun getChildSize(child: View): Int {
        return if (orientation == HORIZONTAL) {
            getWidthWithMargins(child)
        } else {
            getHeightWithMargins(child)
        }
    }

    private fun getWidthWithMargins(child: View): Int {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
    }

    /**
     * 获取向前填充时的边界Item位置。
     */
    private fun getStartBoundaryPosition(state: RecyclerView.State): Int {
        // The start-side counterpart, which fillForward must not pull inside the end bound.
        return if (reverseLayout) 0 else state.itemCount - 1
    }

    /**
     * 获取子View的起始边缘坐标，水平方向时为左侧，垂直方向时为顶部。
     */
    private fun getChildStart(child: View): Int {
        return if (orientation == HORIZONTAL) {
            getDecoratedLeft(child)
        } else {
            getDecoratedTop(child)
        }
    }

    /**
     * 获取子View的结束边缘坐标，水平方向时为右侧，垂直方向时为底部。
     */
    private fun getChildEnd(child: View): Int {
        return if (orientation == HORIZONTAL) {
            getDecoratedRight(child)
        } else {
            getDecoratedBottom(child)
        }
    }


    /**
     * Start edge inside padding on the scroll axis; recycling and backward clamping measure
     * against it.
     */
    private fun getStartPadding(): Int {
        return if (orientation == HORIZONTAL) {
            paddingLeft
        } else {
            paddingTop
        }
    }

    /**
     * Left untouched when there are no children, so the old bounds survive an empty layout.
     */
    private fun updateFirstAndLastPositions() {
        if (childCount == 0) return
        val first = getFirstChild()
        val last = getLastChild()
        firstPosition = getPosition(first)
        lastPosition = getPosition(last)
    }

}
