/*
 * Keeps a group of SyncHorizontalScrollView instances at one shared horizontal offset. Each
 * registered view gets syncListener. When a user scroll reaches it, the listener moves that view
 * to the end of scrollViews and pushes its offset to every other view. The last entry is therefore
 * treated as the active view, and both scrollState and syncSmoothScroll with syncAll false depend
 * on that order. touchListener, installed on each view's touch dispatch, sets touchState to
 * dragging once the finger moves past touchSlop. Views are held through weak references, so a
 * collected view leaves an empty reference in the list until clear.
 */
package com.melritec.android.libui.scroll

import android.view.MotionEvent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.safeGet
import global.longbridge.libpierui.scroll.ScrollViewUtils
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.math.pow

open class ScrollSyncManager(
    val stopAtEdge: Boolean = true,
) :
    SyncScrollGroup<SyncHorizontalScrollView> {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_DRAGGING = 1
        const val STATE_SCROLLING = 2
    }

    /**
     * Order matters: the last reference is the view currently driving the scroll.
     */
    private val scrollViews = LinkedList<WeakReference<SyncHorizontalScrollView>>()
    /**
     * Hash codes of views passed to addScroll, used as a quick first check before scanning
     * scrollViews.
     */
    private val scrollViewHashes = HashSet<Int>()

    /**
     * Called only for scrolls the view did not receive through syncing. It promotes the source
     * view to last, then passes syncAll false so that view is not scrolled to its own offset.
     */
    private val syncListener = SyncHorizontalScrollView.OnScrollListener { l, t, oldl, oldt, scroll ->
        bringToFront(scroll)
        syncSmoothScroll(transformScrollX(scroll, l), t, oldl, oldt, false)
    }

    var diffX = 0F
    var diffY = 0F
    var lastX: Float = 0F
    var lastY: Float = 0F
    /**
     * Latest shared offset; addScroll starts each newly added view here.
     */
    var scrollPosition: Int = 0
        private set
    private var deltaX: Float = 0f
    private var deltaY: Float = 0f
    private var downY: Float = 0f
    private var downX: Float = 0f

    private val touchSlop: Float = intDpToPx(5)

    private val touchListener: (MotionEvent?) -> Unit = { event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            deltaX = event.x - downX
            deltaY = event.y - downY
            // Example: a move of 3px right and 4px down gives distance 5px, and dragging starts
            // only if that exceeds touchSlop.
            if (Math.sqrt(deltaX.toDouble().pow(2.0) + deltaY.toDouble().pow(2.0)) > touchSlop) {
                touchState = STATE_DRAGGING
            }

        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            touchState = STATE_IDLE
        }
    }

    /**
     * Written only by touchListener and read by scrollState; once dragging, it stays so until up
     * or cancel.
     */
    private var touchState = STATE_IDLE

    /**
     * Returns early when the view is already last. Otherwise, with stopAtEdge, it halts the fling
     * of the previous active view, then moves the matching reference to the end.
     */
    override fun bringToFront(scroll: SyncHorizontalScrollView) {
        if (scrollViews.isEmpty() || scrollViews.last.get() == scroll) {
            return
        }
        var temp: WeakReference<SyncHorizontalScrollView>? = null
        for (s in 0 until scrollViews.size) {
            if (scrollViews[s].get() == scroll) {
                temp = scrollViews[s]
            }
            if (s == scrollViews.size - 1 && stopAtEdge) {
                scrollViews[s].get()?.apply {
                    ScrollViewUtils.stopScroll(this)
                }
            }
        }
        temp?.apply {
            scrollViews.remove(this)
            scrollViews.add(this)
        }
    }

    override fun addScroll(scroll: SyncHorizontalScrollView) {
        // A hash seen before is re-added only if no live reference in scrollViews has the same
        // hash, for example after its earlier view was collected.
        if (scrollViewHashes.contains(scroll.hashCode())) {
            var isExist = true
            for (v in scrollViews) {
                v.get()?.apply {
                    if (this.hashCode() == scroll.hashCode()) {
                        isExist = false
                    }
                }
            }
            if (isExist) {
                scroll.setOnSyncScrollListener(syncListener)
                scroll.syncScroll(scrollPosition)
                scroll.setDispatchCall(touchListener)
                scrollViews.add(WeakReference(scroll))
            }
        } else {
            scroll.setOnSyncScrollListener(syncListener)
            scroll.syncScroll(scrollPosition)
            scroll.setDispatchCall(touchListener)
            scrollViewHashes.add(scroll.hashCode())
            scrollViews.add(WeakReference(scroll))
        }

    }

    /**
     * scrollToSynced sets the syncing flag, so these resets are not reported back through
     * syncListener.
     */
    override fun resetScroll() {
        scrollPosition = 0
        for (scroll in scrollViews) {
            scroll.get()?.apply {
                scrollToSynced(0)
            }
        }
    }

    override fun syncSmoothScroll(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int,
        syncAll: Boolean,
    ) {
        scrollPosition = l
        var count = 0
        while (count < scrollViews.size) {
            // With syncAll false the last, active view is skipped because it already sits at l.
            if (!syncAll && count == scrollViews.size - 1) {
                count++
                continue
            }
            var s = scrollViews[count]?.get()
            if (s == null) {
                logContent("测试同步滚动", "总个数:${scrollViews.size},当前count:$count")
            }
            s?.syncScroll(l)
            count++
        }
    }

    override fun clear() {
        scrollViews.clear()
        scrollViewHashes.clear()
    }

    /**
     * LinkedList.push inserts at the head, so this moves the view to the front, away from the
     * active last slot.
     */
    override fun pushToFront(scroll: SyncHorizontalScrollView) {
        var temp: WeakReference<SyncHorizontalScrollView>? = null
        for (s in scrollViews) {
            if (s.get() == scroll) {
                temp = s
            }
        }
        temp?.apply {
            scrollViews.remove(temp)
            scrollViews.push(temp)
        }
    }

    /**
     * Uses the first live view. On move it returns true only if that view can still scroll the way
     * the finger pushes. Example: diffX > 0 and scrollX + measuredWidth >= child width means it is
     * at the right end, so the result is false.
     */
    fun canConsumeMove(event: MotionEvent): Boolean {
        val targetView = scrollViews.firstOrNull { it.get() != null }
        return targetView?.get()?.run {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    diffX = lastX - event.x
                    diffY = lastY - event.y
                    logContent("测试滑动", "diffX:$diffX,scrollX:$scrollX,scrollWidth:$measuredWidth,childWidth:${this.getChildAt(0).measuredWidth}")
                    if (diffX < 0 && scrollX == 0) {
                        false
                    } else {
                        !(diffX > 0 && (scrollX + measuredWidth) >= this.getChildAt(0).measuredWidth)
                    }
                }

                else -> false
            }
        } ?: false
    }

    /**
     * Hook for subclasses to map the source view's offset before it is broadcast to the group.
     */
    protected open fun transformScrollX(scroll: SyncHorizontalScrollView, scrollX: Int): Int = scrollX

    /**
     * Dragging takes priority. Otherwise the state follows the last view's OverScroller, and it is
     * idle when that scroller is finished or could not be obtained.
     */
    val scrollState: Int
        get() {
            return if (touchState == STATE_DRAGGING)
                touchState
            else {
                val scroll = scrollViews.safeGet(scrollViews.size - 1)?.get()
                val scroller = scroll?.scroller
                if (scroller == null) STATE_IDLE
                else {
                    if (scroller.isFinished) STATE_IDLE else STATE_SCROLLING
                }
            }
        }
}
