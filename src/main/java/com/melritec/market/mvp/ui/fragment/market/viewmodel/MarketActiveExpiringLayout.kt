/*
 * Provides a horizontal Epoxy carousel with no snapping, whose only gap between items is an 8dp
 * transparent divider.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel
import com.melritec.market.R

@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
        saveViewState = true
)
class MarketActiveExpiringLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        SkinCompatCarousel(
                context,
                attrs,
                defStyleAttr
        ) {

    /**
     * The default spacing is zero so that Epoxy adds no extra gap on top of the divider set in
     * init.
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    /**
     * Returning null leaves the carousel without a snap helper, so it scrolls freely.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    init {
        // 8dp transparent gap between items
        addColorDivider(intDpToPx(8), R.color.transparent)
        // This static setter also sets item spacing to 0, which keeps the divider as the single
        // source of spacing between items.
        Carousel.setDefaultItemSpacingDp(0)
    }
}
