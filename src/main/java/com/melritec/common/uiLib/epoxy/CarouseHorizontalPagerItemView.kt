/*
 * An Epoxy model view that shows a horizontal carousel, moving one page at a time, and reports the
 * page it settles on. A PagerSnapHelper snaps each scroll to a single item. When scrolling goes
 * idle after a drag, the snapped position is compared with currentIndex, and if it differs it is
 * passed to mScrollerCallback. dispatchTouchEvent sorts each gesture into horizontal or vertical
 * against the touch slop. For horizontal drags it stops the parent from intercepting, so the
 * carousel can sit inside a vertically scrolling container.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import kotlin.math.abs

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CarouseHorizontalPagerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonCarousel(context, attrs, defStyleAttr) {
    private var touchSlop = 0

    /**
     * When false, dispatchTouchEvent skips direction tracking entirely, so the parent may take
     * horizontal drags.
     */
    private var needInterceptParent = false

    init {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (SCROLL_STATE_DRAGGING == newState) {
                    needsScrollCheck = true
                }
                // needsScrollCheck is not cleared after a report, so later settles, including
                // smooth scrolls, are also checked until setScrollIndex resets it.
                if (RecyclerView.SCROLL_STATE_IDLE == newState && needsScrollCheck) {
                    val manager = layoutManager as LinearLayoutManager
                    val pos =
                        snapHelper.findSnapView(manager)?.let {
                            manager.getPosition(it)
                        } ?: return

                    if (currentIndex != pos) {
                        currentIndex = pos
                        mScrollerCallback?.invoke(pos)
                    }
                }
            }
        })
        // This is Epoxy's static default, so it sets the spacing for every Carousel, not just this
        // one.
        Carousel.setDefaultItemSpacingDp(DEFAULT_SPACING_BETWEEN_ITEM)
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        needInterceptParent = true
    }

    @set:CallbackProp
    var mScrollerCallback: ((Int) -> Unit)? = null

    private var touchDownX = 0f
    private var touchDownY = 0f
    private var interceptState = 0
    private var needsScrollCheck = false
    /**
     * Holds the last set or reported page, so the callback fires only when the settled page
     * actually changes.
     */
    private var currentIndex = 0

    companion object {
        const val DEFAULT_MARGIN_TOP = 0
        const val DEFAULT_SPACING_BETWEEN_ITEM = 0
        const val DIRECTION_NONE = 0
        const val DIRECTION_HORIZONTAL = 1
        const val DIRECTION_VERTICAL = 2
    }


    @ModelProp(defaultValue = "DEFAULT_MARGIN_TOP")
    fun setMarginTop(marginTop: Int) {
        // If the params are not MarginLayoutParams they are reassigned unchanged. If the view has
        // no layout params yet, the !! throws.
        layoutParams = ((layoutParams as? MarginLayoutParams)?.apply {
            topMargin = marginTop
        } ?: layoutParams)!!
    }

    @ModelProp(defaultValue = "DEFAULT_SPACING_BETWEEN_ITEM")
    fun setSpacingBetweenItemsDp(spacingBetweenItemsDp: Int) {
        this.spacingBetweenItemsDp = spacingBetweenItemsDp
        setItemSpacingDp(spacingBetweenItemsDp)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setScrollIndex(index: Int) {
        currentIndex = index
        // Clearing the flag keeps a programmatic jump from being reported back as a user page
        // change.
        needsScrollCheck = false
        this.scrollToPosition(index)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setSmoothIndex(index: Int) {
        // needsScrollCheck is left as it is, so a smooth scroll reports only if it was already set
        // and the snap lands somewhere other than index.
        currentIndex = index
        this.smoothScrollToPosition(index)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setFixedHeight(fixedHeight: Int) {
        // A height of 0 or less means WRAP_CONTENT. For example, 0 gives wrap height and 300 gives
        // exactly 300 px.
        if (fixedHeight > 0) {
            val params = layoutParams?.apply {
                height = fixedHeight
            } ?: layoutParams
            setLayoutParams(params!!)
        } else {
            val params = layoutParams?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            } ?: layoutParams
            setLayoutParams(params!!)
        }
    }

    /**
     * Carousel reads zero vertical padding whatever padding is actually set.
     */
    override fun getPaddingTop(): Int {
        return 0
    }

    override fun getPaddingBottom(): Int {
        return 0
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return spacingBetweenItemsDp
    }

    /**
     * Returning null stops Carousel from attaching its own snap helper, so only the
     * PagerSnapHelper added in init applies.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return null
    }

    // Once a horizontal drag is recognised, keep the parent from intercepting the gesture
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!needInterceptParent) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                interceptState = DIRECTION_NONE
                touchDownX = ev.x
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val xGap = abs(ev.x - touchDownX)
                val yGap = abs(ev.y - touchDownY)
                when {
                    // The direction is locked for the gesture. With a slop of 16, a move of x 5
                    // and y 20 becomes vertical, and a later larger x gap cannot switch it to
                    // horizontal.
                    interceptState != DIRECTION_HORIZONTAL && yGap > xGap && yGap > touchSlop -> {
                        interceptState = DIRECTION_VERTICAL
                    }
                    interceptState != DIRECTION_VERTICAL && xGap > yGap && xGap > touchSlop -> {
                        interceptState = DIRECTION_HORIZONTAL
                        // Marks the drag so the next idle scroll state compares and reports the
                        // snapped page.
                        needsScrollCheck = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                interceptState = DIRECTION_NONE
            }
        }
        // This is requested on every event of a horizontal gesture, because a parent may clear the
        // request between events.
        if (DIRECTION_HORIZONTAL == interceptState) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    @ModelProp
    @JvmOverloads
    fun setNeedInterceptParent(needInterceptParent: Boolean = true) {
        this.needInterceptParent = needInterceptParent
    }

    private var spacingBetweenItemsDp = 0

    /**
     * A horizontal list that is not reversed, which the snap helper and position lookup rely on.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
