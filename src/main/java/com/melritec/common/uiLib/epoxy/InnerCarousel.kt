/*
 * Horizontal carousel on CommonCarousel with fixed 16.toPx() side padding, no spacing between
 * items and no snapping. saveViewState keeps its scroll state when rows are recycled.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx

/**
 * @Description:滚动的，去掉了边距设计
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class InnerCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonCarousel(context, attrs, defStyleAttr) {

    /**
     * Overriding the getter makes layout see this padding whatever setPadding was given.
     */
    override fun getPaddingRight() = 16.toPx()

    override fun getPaddingLeft() = 16.toPx()

    override fun getDefaultSpacingBetweenItemsDp() = 0

    /**
     * Returning null turns off the Carousel snap helper, so scrolling stops freely.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }
}
