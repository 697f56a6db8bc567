/*
 * Vertical, skin-aware Epoxy carousel that hosts the rank rows on a rounded card background. The
 * background is rebuilt in applySkin, which runs at construction and again on every attach, so the
 * current skin colour is picked up each time. Margins arrive as a prop and are written straight
 * into the existing layout params.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class MarketRankListView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatCarousel(context, attr, defStyle) {

    init {
        applySkin()
    }

    override fun applySkin() {
        super.applySkin()
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, context.resources.getDimension(R.dimen.card_radius_2))
    }

    /**
     * Replaces the carousel's default layout manager so children stack vertically, in normal
     * (non-reversed) order.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applySkin()
    }

    /**
     * Expects at least four entries, in left, top, right, bottom order. Nothing changes when the
     * current params are not margin params. Reassigning layoutParams makes the view request a new
     * layout, so the new margins are applied.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setMargin(margins: IntArray) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = margins[0]
            topMargin = margins[1]
            rightMargin = margins[2]
            bottomMargin = margins[3]
        }
        layoutParams = layoutParams
    }
}
