/*
 * A pop-up that shows one string with emphasis, built on XBasePop with a wrap-content layout
 * parameter. It draws no dimming background and is not dismissed by outside touches. It reports
 * 8dp margins on both axes. It fades and slides in from the bottom, then out toward the bottom,
 * each over 100ms. StockRevenueAdapter uses it to show a revenue item's full name.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockRevenueNamePopBinding
import android.widget.TextView
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import helper.ViewHelper

class NamePopWindow(context: Context, val text: String) :
    XBasePop<MarketStockRevenueNamePopBinding>(context, ViewGroup.LayoutParams.WRAP_CONTENT
    ) {

    /**
     * A transparent background (no dimming) and no dismissal on outside touches.
     */
    init {
        setBackgroundColor(0)
        setOutSideDismiss(false)
    }

    override fun getMargins(): FloatArray {
        val hMargin = intDpToPx(8)
        val vMargin = intDpToPx(8)
        // Horizontal margin first, then vertical; both are 8dp converted to pixels.
        return floatArrayOf(hMargin.toFloat(), vMargin.toFloat())
    }

    override fun getLayoutId(): Int {
        return R.layout.market_stock_revenue_name_pop
    }

    override fun configure() {
        // The layout's one view is its TextView field root (not the binding's root view).
        val tvName = binding.root
        ViewHelper.setEmphasized(tvName)
        // Emphasis is applied before the text is set. Text is the string passed in at
        // construction.
        tvName.text = text
    }

    override fun onCreateDismissAnimation(): Animation {
        // Both effects last 100ms, matching the show animation, so opening and closing take the
        // same time.
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT.duration(100))
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN.duration(100))
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(100))
            .toShow()
    }
}
