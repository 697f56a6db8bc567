/*
 * Vertical Epoxy carousel for concept items. It stacks children in a non-reversed vertical linear
 * layout with no default spacing and no snapping. It also tags itself with a 12dp custom divider
 * value.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.setCustomDividerTag
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketConceptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatCarousel(context, attrs, defStyleAttr) {
    init {
        this.setCustomDividerTag(intDpToPx(12))
    }


    override fun getDefaultSpacingBetweenItemsDp(): Int = 0
    /**
     * Returning null turns off snapping, so items do not align to a position after scrolling.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
