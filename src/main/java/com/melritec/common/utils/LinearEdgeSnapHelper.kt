package com.melritec.common.utils

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * LinearSnapHelper supports try to specific side.
 *
 * LinearSnapHelper in responsible for handle that happen after scroll stops.
 */
class LinearEdgeSnapHelper @JvmOverloads constructor(
    /**
     * Side to snap
     */
    val edge: Side = Side.START,
    /**
     * Offset by which start edge of snapped item will be shifted
     */
    offset: Int = 0
) : SnapHelper() {
    /**
     * Helper currently used for vertical layouts
     */
    private var verticalHelper: OrientationHelper? = null
    /**
     * Helper currently used for horizontal layouts
     */
    private var horizontalHelper: OrientationHelper? = null
    /**
     * Start edge offset, if items should be snapped to considered as default view position.
     */
    private val edgeOffset: Int

    init {
        // START subtracts the offset and END adds it, so a positive offset always pulls the
        // snapped item inward from its edge.
        edgeOffset = when(edge){
            Side.START -> -offset
            Side.END -> offset
        }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        out[0] = 0
        out[1] = 0
        if (layoutManager.canScrollHorizontally()) {
            // The result is positive when the item's edge lies past the container edge, so
            // scrolling by it moves the edge onto the container edge plus the offset.
            out[0] = distanceToEdge(layoutManager, targetView, getHorizontalHelper(layoutManager)) + edgeOffset
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToEdge(layoutManager, targetView, getVerticalHelper(layoutManager)) + edgeOffset
        }
        return out
    }

    /**
     * Calculates distance to correct for snap alignment
     */
    private fun distanceToEdge(
        layoutManager: RecyclerView.LayoutManager, targetView: View,
        helper: OrientationHelper
    ): Int {
        val childStart = when(edge){
            Side.START -> helper.getDecoratedStart(targetView)
            Side.END -> helper.getDecoratedEnd(targetView)
        }
        // For END, the child's decorated end is compared against the container's end after
        // padding, not its start.
        val containerStart = when(edge){
            Side.START -> helper.startAfterPadding
            Side.END -> helper.endAfterPadding
        }
        return childStart - containerStart
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        layoutManager ?: return null
        var snapView: View? = null
        // Vertical is checked first, so a layout scrolling both ways snaps only by vertical
        // position.
        if (layoutManager.canScrollVertically()) {
            snapView = findNearestChild(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            snapView = findNearestChild(layoutManager, getHorizontalHelper(layoutManager))
        }
        return snapView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        return findSnapPositionBase(layoutManager, velocityX, velocityY)
    }

    /**
     * Finds the nearest child view by using [OrientationHelper]
     *
     * @param layoutManager Layout manager that has scrolling feature i.e. has more child views
     * than it can actually show
     * @param helper Helper instance used for calculating distances
     * @return The nearest child view for finalizing snap
     */
    private fun findNearestChild(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        var nearestChild: View? = null
        val containerStart = when(edge){
            Side.START -> helper.startAfterPadding
            Side.END -> helper.endAfterPadding
        }
        // On a tie, the earlier child in layout order wins, because the comparison is strict.
        var absClosest = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = when(edge){
                Side.START -> helper.getDecoratedStart(child)
                Side.END -> helper.getDecoratedEnd(child)
            }
            val absDistance = abs(childStart - containerStart)

            if (absDistance < absClosest) {
                absClosest = absDistance
                nearestChild = child
            }
        }
        return nearestChild
    }

    private fun findSnapPositionBase(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val itemCount = layoutManager.itemCount
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)

        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        // The vector toward the last item gives the layout direction. A negative component means
        // positions grow opposite to scroll, so the jump is negated.
        val startOfLastItem = (layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider).computeScrollVectorForPosition(
            itemCount - 1
        ) ?: return RecyclerView.NO_POSITION

        var vDeltaJump = 0
        var hDeltaJump = 0
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateNextPositionDiffForFling(
                layoutManager, getHorizontalHelper(layoutManager),
                velocityX, 0
            )
            if (startOfLastItem.x < 0) {
                hDeltaJump = -hDeltaJump
            }
        }
        if (layoutManager.canScrollVertically()) {
            vDeltaJump = estimateNextPositionDiffForFling(
                layoutManager, getVerticalHelper(layoutManager),
                0, velocityY
            )
            if (startOfLastItem.y < 0) {
                vDeltaJump = -vDeltaJump
            }
        }
        // Only the axis used by findSnapView is used, keeping the jump consistent with the current
        // snap view.
        val deltaJump = if (layoutManager.canScrollVertically()) vDeltaJump else hDeltaJump
        // No fling jump means NO_POSITION, which lets the snap fall back to findSnapView.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }
        val targetPos = currentPosition + deltaJump
        // The target is clamped to [0, itemCount - 1]. For example, current 8 + jump 5 with 10
        // items gives 9.
        val fixedPos = if (targetPos >= 0) targetPos else 0
        if (fixedPos >= itemCount) {
            return itemCount - 1
        }
        return fixedPos
    }

    /**
     * Estimates a position to which SnapHelper will try to scroll to in response to a fling.
     *
     * @param layoutManager The [RecyclerView.LayoutManager] associated with the attached
     * [RecyclerView].
     * @param helper The [OrientationHelper] that is created from the LayoutManager.
     * @param velocityX The velocity on the x axis.
     * @param velocityY The velocity on the y axis.
     *
     * @return The diff between the target scroll position and the current position.
     */
    private fun estimateNextPositionDiffForFling(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper, velocityX: Int, velocityY: Int
    ): Int {
        val distances = calculateScrollDistance(velocityX, velocityY)
        val distancePerChild = computeDistancePerChild(layoutManager, helper)
        if (distancePerChild <= 0) {
            return 0
        }
        // The larger-magnitude component is used, with its sign kept, so the jump keeps its
        // direction.
        val distance = if (abs(distances[0]) > abs(distances[1])) distances[0] else distances[1]
        // For example, 1500 px of fling over 300 px per child jumps 5 positions.
        return (distance / distancePerChild).roundToInt()
    }


    /**
     * Return the distance per child view.
     *
     * @param layoutManager The [RecyclerView.LayoutManager] associated with the attached
     * [RecyclerView].
     * @param helper The relevant [OrientationHelper] for the attached [RecyclerView].
     *
     * @return The distance. That is, the scrollable length per child view.
     */
    private fun computeDistancePerChild(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): Float {
        var minPosView: View? = null
        var maxPosView: View? = null
        var minPos = Int.MAX_VALUE
        var maxPos = Int.MIN_VALUE
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return DEFAULT_DISTANCE_PER_CHILD;
        }

        for (i in 0 until childCount) {
            // Detached views are skipped, so the position span counts only laid-out children.
            val child = layoutManager.getChildAt(i)!!
            val pos = layoutManager.getPosition(child)
            if (pos == RecyclerView.NO_POSITION) {
                continue
            }
            if (pos < minPos) {
                minPos = pos
                minPosView = child
            }
            if (pos > maxPos) {
                maxPos = pos
                maxPosView = child
            }
        }
        if (minPosView == null || maxPosView == null) {
            return DEFAULT_DISTANCE_PER_CHILD
        }
        // The span runs from the smaller start to the larger end, so it works whichever way
        // positions are laid out.
        val start: Int = helper.getDecoratedStart(minPosView).coerceAtMost(
            helper.getDecoratedStart(maxPosView)
        )
        val end: Int = helper.getDecoratedEnd(minPosView).coerceAtLeast(
            helper.getDecoratedEnd(maxPosView)
        )
        val distance = end - start
        if (distance == 0) {
            return DEFAULT_DISTANCE_PER_CHILD
        }

        // For example, positions 3..7 spanning 1000 px give 200 px per child. Gaps from skipped
        // positions are averaged in.
        return 1f * distance / (maxPos - minPos + 1)
    }

    /**
     * The helper is cached on first use and never rebuilt, so it stays bound to the first layout
     * manager passed in.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    companion object {
        /**
         * Default distance per child if no child views were visible when the snap is determined.
         */
        private const val DEFAULT_DISTANCE_PER_CHILD = 1f
    }
}
