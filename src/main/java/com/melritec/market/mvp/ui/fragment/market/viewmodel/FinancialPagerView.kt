/*
 * Open Epoxy carousel that scrolls its items in a single horizontal row. It uses 8 dp item
 * spacing, 16 units of side padding, and no vertical padding. It snaps to item edges using
 * LinearEdgeSnapHelper, which LinearEdgeSnapHelperFactory builds.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.CommonCarousel
import com.melritec.common.utils.LinearEdgeSnapHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
open class FinancialPagerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CommonCarousel(context, attrs, defStyleAttr) {

    /**
     * Epoxy treats this value as dp and adds it as spacing between items.
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int = 8

    override fun getPaddingBottom(): Int = 0

    /**
     * Side padding uses toPx.
     */
    override fun getPaddingLeft(): Int = 16.toPx()

    override fun getPaddingRight(): Int = 16.toPx()

    override fun getPaddingTop(): Int = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory = LinearEdgeSnapHelperFactory()

    /**
     * Non-reversed horizontal layout, so the first item sits at the start edge.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * Each buildSnapHelper call returns a new LinearEdgeSnapHelper; the context argument is
     * ignored.
     */
    class LinearEdgeSnapHelperFactory : Carousel.SnapHelperFactory() {
        override fun buildSnapHelper(context: Context?): SnapHelper {
            return LinearEdgeSnapHelper()
        }
    }
}
