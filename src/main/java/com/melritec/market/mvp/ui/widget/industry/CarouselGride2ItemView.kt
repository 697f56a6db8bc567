/*
 * Shows its Epoxy models as a two-column vertical grid instead of the Carousel's default
 * horizontal row, with VerticalGridSpacingDecoration2 added once at construction for spacing.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CarouselGride2ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    init {
        addItemDecoration(VerticalGridSpacingDecoration2())
    }

    /**
     * Zero keeps Carousel from adding its own gap between items, so the decoration added in init
     * handles all spacing.
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NoScrollGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }
}
