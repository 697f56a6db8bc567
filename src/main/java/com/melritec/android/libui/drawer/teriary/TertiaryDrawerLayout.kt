package com.melritec.android.libui.drawer.teriary

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * The three-state drawer of the trade panels: its first child slides up from the bottom and rests
 * closed (below the bottom edge), hovering at one of two heights (the config's hover tops, measured
 * from the bottom), or filling the layout. Dragging is allowed when the config says so and drag is
 * enabled. On release it settles on the state nearest its top (a fling goes to the next state in
 * its direction); a drawer shown less than the config's min top closes, and one pulled up to within
 * the max top of the top edge fills and reports onDrawerClosed: the pull-through that hands off to
 * the full trading page.
 */
class TertiaryDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<TertiaryDrawerListener>()
    private val dragHelper = ViewDragHelper.create(this, 1f, DragCallback())
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private var config: TertiaryDrawerConfig? = null
    private var enableDrag = true
    private var state = DrawerState.CLOSE
    private var settlingTo: DrawerState? = null
    private var pulledThrough = false

    /** Visible height of the drawer in HOVER. */
    val topStateHover: Int
        get() = config?.getHoverTop() ?: 0

    /** Visible height of the drawer in HOVER_2. */
    val topStateHover2: Int
        get() = config?.getHoverTop2() ?: 0

    private val drawerView: View?
        get() = if (childCount > 0) getChildAt(0) else null

    fun setContentHeightProxy(config: TertiaryDrawerConfig) {
        this.config = config
        requestLayout()
    }

    fun addDrawerListener(listener: TertiaryDrawerListener) {
        listeners.add(listener)
    }

    fun setEnableDrag(enable: Boolean) {
        enableDrag = enable
    }

    val drawerState: DrawerState
        get() = state

    /** The second hover height is in use when the config gives one. */
    val enableHover2: Boolean
        get() = topStateHover2 > 0

    fun isHovering() = state.isHover()

    fun isOpened() = state.isOpen()

    fun isClosed() = state.isClose()

    /** Slides the drawer to the state (at once when not laid out yet) and reports it once there. */
    fun switchToState(target: DrawerState) {
        val drawer = drawerView
        if (drawer == null || measuredHeight == 0) {
            changeStateTo(target)
            requestLayout()
            return
        }
        settlingTo = target
        if (dragHelper.smoothSlideViewTo(drawer, drawer.left, target.getTop(this))) {
            postInvalidateOnAnimation()
        } else {
            settled()
        }
    }

    private fun changeStateTo(target: DrawerState) {
        if (state == target) return
        state = target
        listeners.toList().forEach { it.onStateChanged(target) }
    }

    private fun settled() {
        val target = settlingTo ?: return
        settlingTo = null
        changeStateTo(target)
        if (pulledThrough) {
            pulledThrough = false
            listeners.toList().forEach { it.onDrawerClosed() }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val drawer = drawerView ?: return
        if (dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
            drawer.offsetTopAndBottom(state.getTop(this) - drawer.top)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        listeners.toList().forEach { it.dispatchTouchEvent(ev) }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canDrag() && dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canDrag()) return false
        val drawer = drawerView ?: return false
        val onDrawer = dragHelper.isViewUnder(drawer, event.x.toInt(), event.y.toInt())
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !onDrawer) return false
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(false)) {
            postInvalidateOnAnimation()
        } else {
            settled()
        }
    }

    private fun canDrag() = enableDrag && config?.isDraggable() == true

    /** The states from the bottom up; a hover state without a height is left out. */
    private fun statesBottomUp(): List<DrawerState> = listOf(
        DrawerState.CLOSE, DrawerState.HOVER_2, DrawerState.HOVER, DrawerState.FILL
    ).filter {
        (it != DrawerState.HOVER || topStateHover > 0) && (it != DrawerState.HOVER_2 || topStateHover2 > 0)
    }.sortedByDescending { it.getTop(this) }

    /** Where a drawer released at top with the given vertical speed comes to rest. */
    private fun stateForRelease(top: Int, yvel: Float): DrawerState {
        val states = statesBottomUp()
        val config = config
        return when {
            config != null && top <= config.getMaxTop() -> DrawerState.FILL
            yvel < -minFlingVelocity -> states.firstOrNull { it.getTop(this) < top } ?: DrawerState.FILL
            yvel > minFlingVelocity -> states.lastOrNull { it.getTop(this) > top } ?: DrawerState.CLOSE
            config != null && measuredHeight - top < config.getMinTop() -> DrawerState.CLOSE
            else -> states.minByOrNull { abs(it.getTop(this) - top) } ?: state
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == drawerView && canDrag()

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(0, measuredHeight)

        override fun getViewVerticalDragRange(child: View) = measuredHeight

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            listeners.toList().forEach { it.onDragChanged(top, dragHelper.viewDragState) }
        }

        override fun onViewDragStateChanged(dragState: Int) {
            drawerView?.let { drawer -> listeners.toList().forEach { it.onDragChanged(drawer.top, dragState) } }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val target = stateForRelease(releasedChild.top, yvel)
            pulledThrough = config?.let { releasedChild.top <= it.getMaxTop() } == true
            settlingTo = target
            if (dragHelper.settleCapturedViewAt(releasedChild.left, target.getTop(this@TertiaryDrawerLayout))) {
                postInvalidateOnAnimation()
            } else {
                settled()
            }
        }
    }
}
