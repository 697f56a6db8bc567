/*
 * Extension helpers for views cover visibility switches, removing a view from its parent, finding
 * the hosting Activity, click listeners that drop repeated taps, TextView side drawables, margins
 * and LinearLayoutCompat dividers. The many visibility names all end in setVisibleOrGone or
 * setVisibleOrInvisible. The throttled click names all end in setTimeThrottledClickListener, so a
 * change to one of those three reaches every alias. The visibility setters do nothing on a null
 * view, and the checks return false for it. The only state is the last-click time that each
 * throttled listener keeps for itself.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

// 显示与隐藏

infix fun View?.setVisibleOrGone(visible: Boolean) {
    // GONE also frees the view's layout space, so its siblings move in; on a null view the safe
    // call skips the assignment.
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

// The form the feed cards call, setVisibleOrGone(view, visible).
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

fun View?.setVisibleOrInvisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View?.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

/**
 * The getter reads true only for VISIBLE, so an INVISIBLE view reads false; setting false makes
 * the view GONE, never INVISIBLE.
 */
var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    /**
     * The setter is renamed because its default JVM form, a static setVisibleOrGone taking a View
     * and a boolean, would clash with the infix function above.
     */
    @JvmName("visibleOrGoneProperty")
    set(value) = setVisibleOrGone(value)

fun View?.setVisible(visible: Boolean = true) = setVisibleOrGone(visible)

fun View?.setViewVisible(visible: Boolean) = setVisibleOrGone(visible)

fun View?.visible(visible: Boolean = true) = setVisibleOrGone(visible)

fun View?.showView() = setVisibleOrGone(true)

fun View?.gone() = setVisibleOrGone(false)

fun View?.hideView() = setVisibleOrGone(false)

fun View?.invisible() = setVisibleOrInvisible(false)

/**
 * The receiver and every extra view get the same state; null entries are skipped through the
 * nullable receiver.
 */
fun View?.setAllVisible(vararg others: View?) {
    setVisibleOrGone(true)
    others.forEach { it.setVisibleOrGone(true) }
}

fun View?.setAllGone(vararg others: View?) {
    setVisibleOrGone(false)
    others.forEach { it.setVisibleOrGone(false) }
}

fun View?.setAllInvisible(vararg others: View?) {
    setVisibleOrInvisible(false)
    others.forEach { it.setVisibleOrInvisible(false) }
}

fun setAllVisible(vararg views: View?) = views.forEach { it.setVisibleOrGone(true) }

fun setAllGone(vararg views: View?) = views.forEach { it.setVisibleOrGone(false) }

fun setAllInvisible(vararg views: View?) = views.forEach { it.setVisibleOrInvisible(false) }

/**
 * Only the view's own flag is checked, so a VISIBLE child of a hidden parent still counts, unlike
 * isDisplayed.
 */
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE

fun View?.isViewVisible(): Boolean = isVisible()

/** 自身和所有父 View 都可见，且已挂在窗口上。 */
fun View?.isDisplayed(): Boolean = this?.isShown == true

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun <T> T.toWeakReference(): WeakReference<T> = WeakReference(this)

/**
 * The loop walks down the ContextWrapper chain through baseContext until it meets an Activity. A
 * ContextThemeWrapper around an Activity yields that Activity; a chain that ends in a non-wrapper
 * context gives null.
 */
fun Context.findActivity(): Activity? {
    var ctx: Context? = this
    while (ctx is ContextWrapper) {
        // An Activity is tested before unwrapping because it is itself a ContextWrapper and would
        // otherwise be stepped past.
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

fun View.findActivity(): Activity? = context.findActivity()

// 防连点：interval 毫秒内的再次点击被忽略

fun View.setTimeThrottledClickListener(interval: Long = 500L, action: (View) -> Unit) {
    // Each call makes its own last time, captured by the listener lambda; 0 means no click has
    // been accepted yet.
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        // With interval 500, a click at 1000 ms runs, one at 1300 is dropped and one at 1500 runs.
        // Dropped clicks do not move last, so the window counts from the last accepted click.
        if (last == 0L || now - last >= interval) {
            last = now
            action(v)
        }
    }
}

fun View.setTimeThrottledClickListenerWithDefaults(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.setThrottledClickListener(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.setThrottledClickListenerWithDefaults(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.setOnThrottledClickListener(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.setOnSingleClickListener(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.setIntervalClickListener(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.setThrottledClick(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.throttleClick(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.throttledClick(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.timeThrottledClick(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.onSingleClick(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

fun View.onDebouncedClick(interval: Long = 500L, action: (View) -> Unit) =
    setTimeThrottledClickListener(interval, action)

// TextView 左右图标，保留其余位置的图标

fun TextView.setLeftDrawable(drawable: Drawable?) {
    // compoundDrawables is ordered left, top, right, bottom. The other three are passed back, so
    // only the left one changes, sized to its intrinsic bounds.
    val d = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawable, d[1], d[2], d[3])
}

fun TextView.setRightDrawable(drawable: Drawable?) {
    val d = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3])
}

fun TextView.setDrawableEnd(drawable: Drawable?) {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable, d[3])
}

fun TextView.getLeftDrawable(): Drawable? = compoundDrawables[0]

fun TextView.getRightDrawable(): Drawable? = compoundDrawables[2]

/**
 * The getter is renamed because its default JVM name getRightDrawable would clash with the
 * function above.
 */
val TextView.rightDrawable: Drawable?
    @JvmName("rightDrawableProperty")
    get() = getRightDrawable()

// 外边距

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The view is left unchanged when its layout params are missing or carry no margins; assigning
    // the params back makes the view lay out again.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.setMargins(left, top, right, bottom)
    layoutParams = lp
}

/** 只改传入的边距，其余保持不变。 */
fun View.setMarginsWithDefaults(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // A missing argument takes the current margin, so top = 8 on margins 4, 0, 4, 0 gives 4, 8, 4,
    // 0.
    setMargins(left ?: lp.leftMargin, top ?: lp.topMargin, right ?: lp.rightMargin, bottom ?: lp.bottomMargin)
}

// LinearLayout 子 View 之间的分隔

fun LinearLayoutCompat.setDividers(
    size: Number,
    @ColorRes colorRes: Int = android.R.color.transparent,
    paddingStart: Number = 0,
    paddingEnd: Number = 0
) {
    val line = GradientDrawable()
    line.setColor(ContextCompat.getColor(context, colorRes))
    // A vertical layout needs a horizontal line, so size is its height; otherwise size is its
    // width. toInt truncates, so 1.5 becomes 1.
    if (orientation == LinearLayoutCompat.VERTICAL) line.setSize(0, size.toInt()) else line.setSize(size.toInt(), 0)
    val start = paddingStart.toInt()
    val end = paddingEnd.toInt()
    dividerDrawable = if (start == 0 && end == 0) line else InsetDrawable(line, start, 0, end, 0)
    // Dividers go only between children, never before the first or after the last.
    showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
}

fun LinearLayoutCompat.setDividersWithDefaults(
    size: Number,
    @ColorRes colorRes: Int = android.R.color.transparent,
    paddingStart: Number = 0,
    paddingEnd: Number = 0
) = setDividers(size, colorRes, paddingStart, paddingEnd)

fun setDividers(layout: LinearLayoutCompat, size: Number, @ColorRes colorRes: Int = android.R.color.transparent) =
    layout.setDividers(size, colorRes)
