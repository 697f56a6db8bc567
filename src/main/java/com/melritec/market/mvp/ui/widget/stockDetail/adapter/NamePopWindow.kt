package com.melritec.market.mvp.ui.widget.stockDetail.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import com.melritec.common.kotlin.extends_.NumberFormatKt
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockRevenueNamePopBinding
import razerdp.util.animation.a_2
import razerdp.util.animation.c
import helper.ViewHelper

class NamePopWindow(context: Context, val text: String) :
    XBasePop<MarketStockRevenueNamePopBinding>(context, ViewGroup.LayoutParams.WRAP_CONTENT
    ) {

    /**
     * M0(0) and O0(false) are calls on XBasePop whose effect is defined there.
     */
    init {
        M0(0)
        O0(false)
    }

    /**
     * Returns horizontal then vertical margin, both 8dp, in pixels.
     */
    override fun getMargins(): FloatArray {
        val hMargin = NumberFormatKt.intDpToPx(8)
        val vMargin = NumberFormatKt.intDpToPx(8)
        return floatArrayOf(hMargin.toFloat(), vMargin.toFloat())
    }

    override fun getLayoutId(): Int {
        return R.layout.market_stock_revenue_name_pop
    }

    override fun configure() {
        ViewHelper.setEmphasized(binding.tvName)
        binding.tvName.text = text
    }

    /**
     * Show and dismiss animations each run for 100 ms, built from the same animation library.
     */
    override fun c0(): Animation {
        return c.a()
            .b(a_2.r.h(100))
            .e(razerdp.util.animation.i_2.D.h(100))
            .f()
    }

    override fun g0(): Animation {
        return c.a()
            .b(a_2.q.h(100))
            .e(razerdp.util.animation.i_2.z.h(100))
            .h()
    }
}
