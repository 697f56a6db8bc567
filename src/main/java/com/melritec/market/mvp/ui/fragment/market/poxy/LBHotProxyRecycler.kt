/*
 * A full-size vertical Epoxy carousel with zero spacing between items, whose props set its
 * background drawable and its four margins.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class LBHotProxyRecycler @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CommonCarouselVerticalView(context, attrs, defStyleAttr) {
    /**
     * This changes Carousel's shared static default each time an instance is created.
     */
    init {
        Carousel.setDefaultItemSpacingDp(0)
    }

    /**
     * Returning 0 keeps this carousel unspaced whatever the shared default holds.
     */
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCustomBackground(res: Drawable) {
        background = res
    }

    /**
     * Reads indices 0 to 3 as left, top, right, bottom; if the params are not margin params they
     * are reassigned unchanged.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setMargin( margins: IntArray) {
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            leftMargin = margins[0]
            topMargin = margins[1]
            rightMargin = margins[2]
            bottomMargin = margins[3]
        }?: layoutParams
    }
}
