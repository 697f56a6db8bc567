/*
 * Sizes an Epoxy carousel's children so that a set number of them fill the visible space, and
 * keeps one optional layout-change listener registered while the view is attached. When a child
 * attaches, its length along the scroll axis comes from the carousel's size minus padding and item
 * spacing. Its original width is kept in a view tag so it can be restored once no count is set.
 * The listener lives in a field: the setter swaps it, attach registers it and detach removes it.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Px
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.airbnb.viewmodeladapter.R
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel

/**
 * 轮播图视图
 * @property layoutChangeListener OnLayoutChangeListener?
 */
@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
open class CommonCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatCarousel(context, attrs, defStyleAttr) {
    /**
     * OnLayoutChangeListener
     */
    private var layoutChangeListener: OnLayoutChangeListener? = null

    /**
     * init
     */
    init {
        // Sets the default item spacing that Carousel keeps for all instances to zero, and does so
        // each time one of these views is built.
        Carousel.setDefaultItemSpacingDp(0)
    }

    /**
     * 获取尺寸信息
     * @param horizontal Boolean
     * @return Int
     */
    private fun getAvailableSize(horizontal: Boolean): Int {
        // Size along the scroll axis less padding; for example, a width of 1080 px with 24 px of
        // padding on each side gives 1032.
        return if (horizontal) {
            //宽度=总宽度-padding
            getWidthOf(this@CommonCarousel) - this@CommonCarousel.paddingLeft - this@CommonCarousel.paddingRight
        } else {
            //高度=总高度-padding
            getHeightOf(this@CommonCarousel) - this@CommonCarousel.paddingTop - this@CommonCarousel.paddingBottom
        }
    }

    /**
     * 获取高度信息
     * @param view View
     * @return Int
     */
    @Px
    private fun getHeightOf(view: View): Int {
        // Falls back from the laid-out height to the measured height and then to the screen
        // height, so a view not yet measured counts as full-screen tall.
        return when {
            view.height > 0 -> {
                view.height
            }
            view.measuredHeight > 0 -> {
                view.measuredHeight
            }
            else -> {
                view.context.resources.displayMetrics.heightPixels
            }
        }
    }

    /**
     * 获取宽度
     * @param view View
     * @return Int
     */
    @Px
    private fun getWidthOf(view: View): Int {
        // Same fallback as getHeightOf, applied to width, so a child that attaches before the
        // first layout is sized against the screen width.
        return when {
            view.width > 0 -> {
                view.width
            }
            view.measuredWidth > 0 -> {
                view.measuredWidth
            }
            else -> {
                view.context.resources.displayMetrics.widthPixels
            }
        }
    }

    /**
     * onAttachedToWindow
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the kept listener again because detach removed it; removing it first leaves a
        // single registration.
        if (null != layoutChangeListener) {
            removeOnLayoutChangeListener(layoutChangeListener)
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /**
     * onChildAttachedToWindow
     * @param child View
     */
    override fun onChildAttachedToWindow(child: View) {
        // Sizing only applies when a count of visible items has been set; otherwise a child that
        // was stretched earlier gets its stored width back.
        if (numViewsToShowOnScreen > 0) {
            val layoutParams = child.layoutParams
            // The original width is saved before it is overwritten, so the else branch can put it
            // back later.
            child.setTag(R.id.epoxy_recycler_view_child_initial_size_id, layoutParams.width)
            // Spacing fills the n-1 gaps between n visible items, and numViewsToShowOnScreen may
            // be fractional: 2.5 items with 16 px spacing gives 24 px.
            val itemMargin =if(spacingDecorator.pxBetweenItems > 0) {
                (spacingDecorator.pxBetweenItems * (numViewsToShowOnScreen - 1)).toInt()
            } else {
                0
            }
            val horizontal = layoutManager!!.canScrollHorizontally()
            // For example, 1032 px available, 32 px of margin and 3 items give (1032-32)/3 = 333
            // px each, since toInt drops the fraction.
            val childMeasuredSize =
                ((getAvailableSize(horizontal) - itemMargin) / numViewsToShowOnScreen).toInt()
            if (horizontal) {
                layoutParams.width = childMeasuredSize
            } else {
                layoutParams.height = childMeasuredSize
            }
        } else {
            val initialWidth = child.getTag(R.id.epoxy_recycler_view_child_initial_size_id)
            if (initialWidth is Int) {
                child.layoutParams.width = initialWidth
                // Clearing the tag means the width is restored only once after each stretch.
                child.setTag(R.id.epoxy_recycler_view_child_initial_size_id, null)
            }
        }
    }

    /**
     * onDetachedFromWindow
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != layoutChangeListener) {
            // Only the registration is dropped; the field keeps the listener so the next attach
            // can add it back.
            removeOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /**
     * setOnLayoutChangeListener
     * @param outerListener OnLayoutChangeListener?
     */
    @CallbackProp
    fun setOnLayoutChangeListener(outerListener: View.OnLayoutChangeListener?) {
        // The previous listener is removed; the new one is added right away when the view is
        // attached, otherwise the next time it is attached.
        if (null != layoutChangeListener) {
            // The old listener is removed before the field is overwritten, since afterwards
            // nothing would refer to it for removal.
            removeOnLayoutChangeListener(layoutChangeListener)
        }
        layoutChangeListener = outerListener
        if (isAttachedToWindow && null != outerListener) {
            addOnLayoutChangeListener(outerListener)
        }
    }

}
