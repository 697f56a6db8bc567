/*
 * Epoxy carousel that stacks its child models vertically at full width, with no spacing between
 * items and no snap helper, so it scrolls as a plain vertical list. The saveViewState option makes
 * Epoxy keep its scroll state when the view is recycled.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,saveViewState = true)
class MarketIndustryCycleView : SkinCompatCarousel {
   @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
