/*
 * A horizontal Epoxy carousel that pages one item at a time and reports the page it lands on. Init
 * attaches a PagerSnapHelper and a scroll listener. When scrolling goes idle, the listener
 * compares the last visible position with currentIndex and calls mScrollerCallback only on a
 * change. setScrollIndex and setSmoothIndex write currentIndex first, so a programmatic move does
 * not echo back through the callback.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.logContent

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class CarouseViewPagerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CommonCarousel(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Returning true, or leaving this null, stops the carousel from intercepting, so children get
     * the gesture; returning false falls back to normal RecyclerView interception.
     */
    @set:CallbackProp
    var interceptCallback: ((MotionEvent) -> Boolean)? = null

    @set:CallbackProp
    var mScrollerCallback: ((Int) -> Unit)? = null

    private var currentIndex = 0

    override fun createLayoutManager(): LayoutManager {
        return HorizontalLinearLayoutManager(context)
    }

    /**
     * Null keeps the carousel from attaching a second snap helper beside the PagerSnapHelper from
     * init; SnapHelper.attachToRecyclerView throws when a fling listener is already set.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    private var defaultSpacingBetweenItemsDp = 0
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return defaultSpacingBetweenItemsDp
    }

    /**
     * Always reports zero, so layout ignores any top padding set on the view; getPaddingBottom
     * does the same for the bottom.
     */
    override fun getPaddingTop(): Int {
        return 0
    }

    override fun getPaddingBottom(): Int {
        return 0
    }

    companion object {
        const val DEFAULT_MARGIN_TOP = 0
        const val DEFAULT_SPACING_BETWEEN_ITEM = 0
    }

    init {
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val findLastVisibleItemPosition =
                            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        logContent(
                            "测试卡片式列表",
                            "${javaClass.simpleName}:findFirst_$findLastVisibleItemPosition," +
                                    "findLastVisible_${(layoutManager as LinearLayoutManager).findLastVisibleItemPosition()}" +
                                    ",findFirstComplete_${(layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()}" +
                                    ",findFirstVisible_${(layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()}"
                        )
                        // Example: swiping from page 0 to 1 leaves the last visible position at 1,
                        // so currentIndex becomes 1 and the callback gets 1; settling back on the
                        // same page fires nothing.
                        if (currentIndex != findLastVisibleItemPosition) {
                            currentIndex = findLastVisibleItemPosition
                            mScrollerCallback?.invoke(findLastVisibleItemPosition)
                        }
                    }
                }
            }
        })
        // A static setter on Epoxy's Carousel, so this zero default reaches carousels in general,
        // not only this one.
        Carousel.setDefaultItemSpacingDp(DEFAULT_SPACING_BETWEEN_ITEM)
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    //禁止被横向布局管理器拦截了
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        val isHandle: Boolean = e?.let { interceptCallback?.invoke(it) } ?: true
        if (isHandle) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }

    @ModelProp(defaultValue = "DEFAULT_MARGIN_TOP")
    fun setMarginTop(marginTop: Int) {
        val marginParams = layoutParams as? MarginLayoutParams
        var params: ViewGroup.LayoutParams? = marginParams
        // Only MarginLayoutParams get the new margin; other params are reassigned unchanged, and
        // missing params make the !! throw. Reassigning the params makes the view request a new
        // layout.
        marginParams?.also { it.topMargin = marginTop } ?: run { params = layoutParams }
        layoutParams = params!!
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setScrollIndex(index: Int) {
        currentIndex = index
        scrollToPosition(index)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setSmoothIndex(index: Int) {
        currentIndex = index
        smoothScrollToPosition(index)
    }

    /**
     * Item间距
     */
    @ModelProp(defaultValue = "DEFAULT_SPACING_BETWEEN_ITEM")
    fun setSpacingBetweenItemsDp(spacingBetweenItemsDp: Int) {
        this.defaultSpacingBetweenItemsDp = spacingBetweenItemsDp
        setItemSpacingDp(spacingBetweenItemsDp)
    }

    private class HorizontalLinearLayoutManager internal constructor(context: Context) :
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}
