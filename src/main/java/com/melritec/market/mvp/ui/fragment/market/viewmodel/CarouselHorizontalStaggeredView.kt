/*
 * Epoxy carousel that arranges its items in a three-row horizontal staggered grid. It fixes its
 * own height when attached and reports an exposure event whenever it becomes visible. It turns off
 * padding at the top and bottom and sets none between items, spaces items only through a
 * staggered-grid decorator, and does not snap.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.CommonCarousel
import com.melritec.common.utils.track.TrackReporter

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CarouselHorizontalStaggeredView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CommonCarousel(context, attrs, defStyleAttr) {
    private val spanCount = 3
    private val leftRightOffset = 12.toPx()

    private val itemHeight = 36.toPx()

    /**
     * Reports on every change to VISIBLE, passing the two fixed labels to
     * TrackReporter.reportExposure.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        if (visibilityState == View.VISIBLE) {
            val sName = "热门股单"
            TrackReporter.reportExposure(sName, "发现")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Height is one item height plus one offset per row: 3 × 36 + 3 × 12 = 144, all in toPx
        // units. This overrides wrap-content so every row fits.
        layoutParams.height = spanCount * itemHeight + (spanCount) * leftRightOffset
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getPaddingBottom(): Int = 0

    override fun getPaddingLeft(): Int = 16.intDpToPx().toInt()

    override fun getPaddingRight(): Int = 16.intDpToPx().toInt()

    override fun getPaddingTop(): Int = 0

    /**
     * Returning null tells Epoxy's Carousel not to attach a snap helper.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)

    /**
     * Spacing comes from this decorator (values 0, 8 and 12 in toPx units), since the default item
     * spacing is 0.
     */
    override fun init() {
        super.init()
        addItemDecoration(StaggeredGridEpoxyItemSpacingDecorator(0, 8.toPx(), 12.toPx()))
    }
}
