/*
 * Lets a vertical nested scroll from the stock topic RecyclerView first collapse or expand a kline
 * chart and a time-period bar before the list itself moves. Every nested scroll is accepted, and
 * all the work happens in onNestedPreScroll. An upward drag shrinks the bar and then the chart
 * toward their minimum heights. A downward drag, once the list is at its top, grows the chart and
 * then the bar toward their maximums. Only the remainder is left for the list.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent2
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import kotlin.jvm.JvmOverloads
import skin.support.constraint.SkinCompatConstraintLayout

class TopicStockDetailContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {

    /**
     * These are pixel bounds for the chart height; the setters below can replace them at runtime.
     */
    private var klineViewMinHeight: Int = intDpToPx(90).toInt()
    private var klineTimeViewMinHeight: Int = 0
    private var klineViewMaxHeight: Int = intDpToPx(170).toInt()
    private val klineTimeViewMaxHeight: Int = intDpToPx(29).toInt()

    /**
     * Children are looked up lazily on first use, so they must already be in this layout when the
     * first nested scroll arrives.
     */
    private val klineView: TopicStockKlineView by lazy {
        findViewById(R.id.view_topic_stock_k_line)
    }

    private val klineTimeView: FrameLayout by lazy {
        findViewById(R.id.fl_kline_time_period)
    }

    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.rv_stock_topic)
    }

    /**
     * Holds the direction of the previous pre-scroll step, or 0 after a reversal, so the first
     * event of a new direction is skipped.
     */
    private var lastScrollDy: Int = 0

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {

    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }

    private fun isKlineTimeViewExpanded() = klineTimeView.height > klineTimeViewMinHeight

    /**
     * This is true whenever the bar is below its maximum height and still has room to grow.
     */
    private fun isKlineTimeViewMinimal() = klineTimeView.height < klineTimeViewMaxHeight

    private fun isKlineViewAboveMin() = klineView.height > klineViewMinHeight

    private fun isKlineViewBelowMax() = klineView.height < klineViewMaxHeight

    private fun isOppositeSign(value1: Int, value2: Int) =
        (value1 > 0 && value2 < 0) || (value1 < 0 && value2 > 0)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        when {
            // A reversed scroll direction only resets the tracked direction and consumes nothing
            (lastScrollDy != 0 && isOppositeSign(lastScrollDy, dy)) -> {
                lastScrollDy = 0
            }
            else -> {
                lastScrollDy = dy
                when {
                    dy > 0 /*up*/ -> {
                        if (isKlineViewAboveMin() || isKlineTimeViewExpanded()) {
                            // For example, with dy = 50, a bar 29 above its minimum of 0, and a
                            // chart of 170 with a minimum of 90: the bar takes 29, the chart takes
                            // min(21, 80) = 21, and 50 is consumed.
                            val timeViewDy = dy.coerceAtMost(getTimeViewDelta(false))
                            shrinkKlineTimeView(timeViewDy)
                            val klineViewDy = (dy - timeViewDy).coerceAtMost(getKlineViewDelta(false))
                            shrinkKlineView(klineViewDy)
                            consumed[1] = timeViewDy + klineViewDy
                        }
                    }
                    dy < 0 /*down*/ -> {
                        // Expansion starts only once the list cannot scroll further up, so the
                        // list returns to its top before the header reopens.
                        if (!recyclerView.canScrollVertically(-1)) {
                            if (isKlineViewBelowMax() || isKlineTimeViewMinimal()) {
                                val toExpand = -dy
                                // These values are negative so that shrinking by them grows the
                                // view. For example, with dy = -100, a chart of 90 with a maximum
                                // of 170, and a bar of 0 with a maximum of 29: the chart gets -80,
                                // the bar gets -min(20, 29) = -20, and -100 is consumed.
                                val klineViewDy =
                                    -toExpand.coerceAtMost(getKlineViewDelta(true))
                                shrinkKlineView(klineViewDy)
                                val timerViewDy =
                                    -(toExpand - (-klineViewDy)).coerceAtMost(getTimeViewDelta(true))
                                shrinkKlineTimeView(timerViewDy)
                                consumed[1] = klineViewDy + timerViewDy
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the distance a view can still move in the given direction; it is used to clamp dy so
     * that heights stay within bounds.
     */
    private fun getTimeViewDelta(isExpand: Boolean) = if (isExpand) {
        klineTimeViewMaxHeight - klineTimeView.height
    } else {
        klineTimeView.height - klineTimeViewMinHeight
    }

    private fun getKlineViewDelta(isExpand: Boolean) = if (isExpand) {
        klineViewMaxHeight - klineView.height
    } else {
        klineView.height - klineViewMinHeight
    }

    /**
     * A positive size shrinks the view and a negative size grows it. Reassigning layoutParams
     * makes the view lay out again.
     */
    private fun shrinkKlineTimeView(size: Int) {
        klineTimeView.layoutParams = klineTimeView.layoutParams.apply {
            this.height -= size
        }
    }

    private fun shrinkKlineView(size: Int) {
        klineView.layoutParams = klineView.layoutParams.apply {
            this.height -= size
        }
        klineView.invalidateChart()
    }

    /**
     * This also sets the chart to the new maximum height at once, so it shows fully expanded.
     */
    fun setKlineViewMaxHeight(maxHeight: Int) {
        klineViewMaxHeight = maxHeight
        klineView.layoutParams = klineView.layoutParams.apply {
            this.height = maxHeight
        }
    }

    /**
     * Only the bound changes; the current chart height stays as it is until the next scroll.
     */
    fun setKlineViewMinHeight(minHeight: Int) {
        klineViewMinHeight = minHeight
    }
}
