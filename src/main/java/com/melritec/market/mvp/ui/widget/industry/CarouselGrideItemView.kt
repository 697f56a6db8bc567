/*
 * The same two-column vertical Epoxy grid as CarouselGride2ItemView, except that spacing comes
 * from VerticalGridSpacingDecoration, added once in init.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CarouselGrideItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    init {
        addItemDecoration(VerticalGridSpacingDecoration())
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    /**
     * Null means Carousel attaches no snap helper, so scrolling does not snap to items.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    /**
     * Replaces Carousel's horizontal layout manager; the 2 is the column count.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return NoScrollGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }

}
