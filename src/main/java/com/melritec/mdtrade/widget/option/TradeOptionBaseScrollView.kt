/*
 * Provides shared plumbing for pickers that select whichever RecyclerView item sits at the centre.
 * Subclasses call configureRecyclerViewCommon to wire a touch listener and a scroll listener.
 * Together these track whether the current motion came from the user or from scrollToItem, and
 * they report the centre adapter position when scrolling stops. Subclasses then pass positions to
 * notifyCenterIndexChanged, which drops NO_POSITION and repeats before calling
 * didSelectItemAtIndex. applyCenterPadding pads the list so the first and last cells can reach the
 * middle.
 */
package com.melritec.mdtrade.widget.option

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.melritec.mdtrade.utils.RecyclerCenterFinder

/**
 * 基于 RecyclerView 的居中选择滚动视图基类
 */
open class TradeOptionBaseScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * True when the last completed scroll was user driven. It is recomputed at each idle state and
     * cleared by a non-smooth scrollToItem unless a drag is under way.
     */
    var manualScroll = false
    /**
     * Set by scrollToItem, while dragging follows the DRAGGING state and touching follows raw
     * touch events; the IDLE branch clears all three.
     */
    private var programmaticScroll = false
    private var dragging = false
    private var touching = false
    var didSelectItemAtIndex: ((Int) -> Unit)? = null
    /**
     * Last index passed to didSelectItemAtIndex; -1 means none yet, so the first valid index
     * always notifies. It is protected and mutable, so subclasses can change it.
     */
    protected var lastNotifiedCenterIndex = -1
    fun isManualScroll(): Boolean {
        return manualScroll
    }

    protected open fun onManualScrollChanged(isManual: Boolean) {}
    /**
     * Applies shared settings and listeners, then returns the same instance. onScrolled fires on
     * every scroll step; onIdle fires once per idle transition with the centre adapter position or
     * NO_POSITION.
     */
    protected fun configureRecyclerViewCommon(
            recyclerView: RecyclerView,
            layoutManager: RecyclerView.LayoutManager,
            adapter: RecyclerView.Adapter<*>,
            onScrolled: (recyclerView: RecyclerView) -> Unit,
            onIdle: (centerIdx: Int) -> Unit
    ): RecyclerView {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.isHorizontalScrollBarEnabled = false
        recyclerView.isVerticalScrollBarEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With change animations off, rebinding a cell in place does not cross-fade.
        recyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> touching = true
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
                }
                // Returning false only observes touches; the RecyclerView still handles every
                // event itself.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        dragging = true
                        manualScroll = true
                        programmaticScroll = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Motion that starts settling with no drag and no finger down, such as
                        // smoothScrollToPosition, is marked non-manual early.
                        if (!dragging && !touching) {
                            manualScroll = false
                        }
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The centre is measured against this container's width rather than the
                        // RecyclerView's own.
                        val centerChild =
                                RecyclerCenterFinder.findCenterChild(rv, width)
                        val pos = centerChild?.let { rv.getChildAdapterPosition(it) }
                                ?: RecyclerView.NO_POSITION
                        onIdle(pos)
                        // 拖动过，或非程序滚动期间有触摸，视为手动滚动
                        manualScroll = dragging || (touching && !programmaticScroll)
                        onManualScrollChanged(manualScroll)
                        // Resetting after the report makes the next gesture start with cleared
                        // flags.
                        dragging = false
                        programmaticScroll = false
                        touching = false
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                onScrolled(rv)
            }
        })
        return recyclerView
    }

    protected fun notifyCenterIndexChanged(centerIdx: Int) {
        if (centerIdx == RecyclerView.NO_POSITION) return
        if (centerIdx == lastNotifiedCenterIndex) return
        lastNotifiedCenterIndex = centerIdx
        didSelectItemAtIndex?.invoke(centerIdx)
    }

    protected fun scrollToItem(
            recyclerView: RecyclerView,
            position: Int,
            smooth: Boolean = false
    ) {
        // Set before scrolling so the scroll listener can tell this movement from a user drag.
        programmaticScroll = true
        if (smooth) {
            recyclerView.smoothScrollToPosition(position)
            return
        }
        recyclerView.scrollToPosition(position)
        // For an instant jump, this runs on a later message-loop turn and clears the flags unless
        // a drag began meanwhile. A smooth scroll leaves that clean-up to the IDLE branch.
        recyclerView.post {
            if (!dragging) {
                manualScroll = false
                onManualScrollChanged(false)
            }
            programmaticScroll = false
            dragging = false
        }
    }

    protected fun applyCenterPadding(
            recyclerView: RecyclerView,
            minCellWidthPx: Int,
            cellHorizontalMarginPx: Int
    ) {
        // Example: width 400, minCellWidthPx 60 and margin 10 give peekWidth 80 and side padding
        // 160, so one cell sits in the middle. While width is still 0, the negative result clamps
        // to 0.
        val peekWidth = minCellWidthPx + cellHorizontalMarginPx * 2
        val sidePadding = ((width - peekWidth) / 2).coerceAtLeast(0)
        if (recyclerView.paddingLeft != sidePadding || recyclerView.paddingRight != sidePadding) {
            recyclerView.setPadding(sidePadding, 0, sidePadding, 0)
        }
        // With clipping off, neighbouring cells can draw into the padding and stay visible on
        // either side of the centre.
        if (recyclerView.clipToPadding) {
            recyclerView.clipToPadding = false
        }
    }
}
