/*
 * Paints a solid page-background fade that turns transparent toward the top, and rebuilds it
 * whenever the skin changes. `applySkin` reads the current background color and sets it as a
 * vertical gradient.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.melritec.core.uitls.ColorUtils
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

/**
 * Mask that fades from the page background at the bottom to transparent at the top.
 */
class GradientMaskView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Runs the skin hook once at construction so the gradient exists before the first draw.
     */
    init {
        applySkin()
    }

    override fun applySkin() {
        val bg = SkinCompatResources.getColor(context, R.color.front_bg_color_1)
        // Three evenly spaced stops starting at the bottom mean the lower half stays solid `bg`.
        // The upper half fades from `bg` to the same color at zero alpha.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(bg, bg, ColorUtils.withAlpha(bg, 0)))
        background = gradientDrawable
    }
}
