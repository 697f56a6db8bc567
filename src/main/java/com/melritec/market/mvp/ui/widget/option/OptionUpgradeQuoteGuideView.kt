/*
 * Shows a configurable upgrade-quote guide card raised at an elevation of 18. setData hides the
 * card when no GuideConfig is given; otherwise it fills the title, description and button text
 * from the localized maps and makes the rounded button open the guide URL.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewOptionUpgradeQuoteGuideBinding

import skin.support.constraint.SkinCompatConstraintLayout

import unnamed.setVisibleOrGone

class OptionUpgradeQuoteGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    SkinCompatConstraintLayout(context, attrs, defStyle) {
    private var binding = MarketViewOptionUpgradeQuoteGuideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        elevation = 18.toPx().toFloat()
        // The divider takes focus, and its touch listener returns true, so it consumes every touch
        // on it.
        binding.dividerView.requestFocus()
        binding.dividerView.setOnTouchListener { view, event -> true }
    }

    /**
     * Can be called again and again; each call resets the texts, the button background and the
     * click target from the latest config.
     */
    fun setData(guideConfig: MarketConfigure.GuideConfig?) {
        if (guideConfig == null) {
            setVisibleOrGone(false)
            return
        }
        setVisibleOrGone(true)
        binding.thirdTextView.text = MarketConfigure.getLanguageByMap(guideConfig.title_map)
        binding.secondTextView.text = MarketConfigure.getLanguageByMap(guideConfig.desc_map)
        binding.firstTextView.text = MarketConfigure.getLanguageByMap(guideConfig.button_map)
        // All eight radii are 20dp, so every corner gets the same rounding on the brand-colored
        // button.
        val corner = DensityUtils.dpToPx(20F).toFloat()
        binding.firstTextView
                .background = ShapeDrawables.createCornerRadiiDrawable(R.color.common_color_new_brand, floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner))
        binding.firstTextView.setOnClickListener {
            PageOpener.openCurrentPageUrl(guideConfig.guide_url)
        }
    }

}
