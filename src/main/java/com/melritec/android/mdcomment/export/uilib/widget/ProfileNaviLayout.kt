/*
 * Hosts one content view parked just past the right edge and slides it left into view as the user
 * drags leftward, up to maxScroll pixels (100dp). The parent intercepts mostly-horizontal leftward
 * moves when the view under the finger reports no horizontal scrolling. onTouchEvent then halves
 * the total drag since down by flingFactor, stores it as currScroll and places the content at
 * width minus that amount. On release or cancel, dispatchTouchEvent animates the content back
 * off-screen through the Scroller unless onResetListener returns true, and computeScroll applies
 * each animation frame.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import androidx.annotation.FloatRange
import com.melritec.common.kotlin.extends_.intDpToPx
import global.longbridge.libpierui.scroll.clamp
import global.longbridge.libpierui.scroll.findViewUnder
import skin.support.widget.SkinCompatFrameLayout
import kotlin.math.abs

open class ProfileNaviLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    @FloatRange(from = 0.0, to = 1.0)
    private var progress = 0f

    /**
     * Pixels of content currently revealed; content x is width minus this value clamped to
     * 0..maxScroll, so 0 means fully hidden.
     */
    private var currScroll = 0
    var onScrollChangedListener: ((ProfileNaviLayout) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Called on release while content is revealed; returning true leaves the content where it is
     * instead of animating it back.
     */
    var onResetListener: ((ProfileNaviLayout) -> Boolean)? = null
        set(value) {
            field = value
        }

    private var scrollDuration = 1000
    private var flingFactor = 2f
    private val edgeThreshold = 10

    private var contentView: View? = null
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private val maxScroll = intDpToPx(100).toInt()
    private var interceptEnabled = true
    /**
     * Reveal fraction; for example currScroll 150 with maxScroll 300 gives 0.5, while values
     * outside 0..maxScroll or a zero maxScroll give 0.
     */
    val currProcess: Float
        get() = if (currScroll in 0..maxScroll && maxScroll != 0) {
            currScroll.toFloat() / maxScroll
        } else 0f

    private val scroller = Scroller(context)

    private fun isWithinRange(scrollX: Int) = scrollX in 1 until maxScroll

    /**
     * dScrollX is the total drag since down, not a per-event step. With maxScroll 300, a 120px
     * drag gives 60, which is applied; a 700px drag gives 350, which is rejected, so the content
     * keeps its last position and the gesture is not claimed. A halved drag of 0 is still claimed.
     */
    private fun scrollByDelta(dScrollX: Int): Boolean {
        val ds = (dScrollX / flingFactor).toInt()
        if (ds == 0) {
            return true
        }
        return if (isWithinRange(ds)) {
            scrollContentTo(ds)
            true
        } else {
            false
        }
    }

    private fun setContentX(currViewX: Float) {
        contentView?.x = currViewX
        invalidate()
        onScrollChangedListener?.invoke(this)
    }

    private fun scrollContentTo(dx: Int, recover: Boolean = false) {
        // Skips repeated targets, so neither an animation restarts nor listeners fire without a
        // real change.
        if (currScroll == dx) return
        currScroll = dx
        if (recover) {
            // animate the content to width minus the target reveal amount
            val startX = contentView?.x?.toInt() ?: 0
            // Example: with width 1080, content at x 900 and target 0, the scroller moves x by 180
            // to 1080 over scrollDuration ms.
            scroller.startScroll(startX, 0, width - clamp(currScroll, 0, maxScroll) - startX, 0, scrollDuration)
            invalidate()
        } else {
            val bias = width.toFloat() - clamp(currScroll, 0, maxScroll)
            setContentX(bias)
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            setContentX(scroller.currX.toFloat())
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                    setContentX(scroller.currX.toFloat())
                }
                // Starts each gesture from zero reveal even though the content stays where the
                // aborted animation left it; the next move repositions it from the new drag.
                currScroll = 0
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The reset check runs only for a gesture that revealed something.
                if (currScroll != 0 && onResetListener?.invoke(this) != true) {
                    scrollContentTo(0, true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setInterceptEnabled(enable: Boolean): ProfileNaviLayout {
        interceptEnabled = enable
        return this
    }

    fun setProcess(@FloatRange(from = 0.0, to = 1.0) process: Float = 0f, smoothly: Boolean = true) {
        // Multiplies the progress fraction by maxScroll and clamps the result. smoothly selects
        // the animated path, which slides the content to the requested reveal amount.
        scrollContentTo(clamp((maxScroll * process).toInt(), 0, maxScroll), smoothly)
    }

    /**
     * Replaces any previous content view; passing null just removes it.
     */
    open fun setContent(v: View?): ProfileNaviLayout {
        removeView(contentView)
        contentView = v
        if (v != null) addView(v)
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                // downX anchors the whole drag; onInterceptTouchEvent records it too because,
                // after intercepting mid-gesture, this method receives moves without a down.
                downX = ev.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (downX - ev.x).toInt()
                lastX = ev.x
                lastY = ev.y
                return if (scrollByDelta(dx)) {
                    // Keeps ancestors from taking the gesture while the content is being dragged.
                    requestDisallowInterceptTouchEvent(true)
                    true
                } else false
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!interceptEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                downX = ev.x
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Per-event deltas, unlike the total-since-down used in onTouchEvent.
                val dx = (lastX - ev.x).toInt()
                val dy = (lastY - ev.y).toInt()
                lastX = ev.x
                lastY = ev.y
                if (dx == 0 && dy == 0) {
                    return false
                }
                if (abs(dx) > abs(dy)) {
                    val v = findViewUnder(this, ev.rawX, ev.rawY)
                    // Positive dx means the finger moved left, and it must exceed edgeThreshold
                    // pixels in a single event before the drag is taken from the child.
                    if ((v == null || !v.canScrollHorizontally(0)) && (dx - edgeThreshold) > 0) return true
                }
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        contentView?.also {
            // Re-applies the current reveal after every layout and centres the content vertically,
            // so a relayout keeps the slide position.
            it.x = width.toFloat() - currScroll
            it.y = (height - it.height) / 2f
        }
    }

}
