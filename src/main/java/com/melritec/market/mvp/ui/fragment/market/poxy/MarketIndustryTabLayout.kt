/*
 * Renders a horizontally scrolling row of industry tabs as an Epoxy carousel. Items sit in a
 * non-reversed horizontal LinearLayoutManager with no snapping and zero built-in spacing. The gap
 * between items comes from an 8dp transparent divider added at construction, and 16dp side margins
 * are applied once the view is inside a parent.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel
import com.melritec.market.R

/**
 * @describe 行业 tab
 */
@ModelView(
    saveViewState = true,
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class MarketIndustryTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatCarousel(context, attrs, defStyleAttr) {

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }


    private fun init(layout: MarketIndustryTabLayout) {
        // Margins are set inside post because layoutParams exist only after a parent adds this
        // view; the cast requires that parent to supply MarginLayoutParams.
        post {
            (layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = 16.intDpToPx().toInt()
                rightMargin = 16.intDpToPx().toInt()
            }
            layout.requestLayout()

        }
        layout.addColorDivider(
            8.intDpToPx(),
            R.color.transparent
        )

        // This is a static Carousel setter, so it changes the default spacing for every Carousel
        // in the process, not only this one.
        Carousel.setDefaultItemSpacingDp(0)
    }

    init {
        init(this)
    }
}
