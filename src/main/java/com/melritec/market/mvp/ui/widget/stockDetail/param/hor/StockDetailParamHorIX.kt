/*
 * Fills the horizontal index grid from the base view's stockDetail. High, low and open go through
 * StockDetailFormatter. The flatline, rise and fall values are written only when their text
 * changes.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewParamDetailIxHorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

class StockDetailParamHorIX : BaseStockDetailParam {
    private val binding: MarketViewParamDetailIxHorBinding
    
    /**
     * The secondary constructor's super call runs first. This block then registers the listener
     * and inflates the binding into this view.
     */
    init {
        stockDetailInterface.addDetailListener(this)
        binding = MarketViewParamDetailIxHorBinding.inflate(LayoutInflater.from(context), this)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun refreshParamData() {
        val quote = stockDetail
        StockDetailFormatter.setStrText(binding.highText, quote?.high)
        StockDetailFormatter.setStrText(binding.lowText, quote?.low)
        StockDetailFormatter.setStrText(binding.openText, quote?.open)
        // TextUtils.isEmpty treats null and "" alike, so a missing stockDetail or an empty field
        // shows market_text_placeholder, while "12" is shown as "12".
        TextViewHelper.setTextIfChanged(
            binding.flatlineText,
            if (TextUtils.isEmpty(quote?.flatline)) context.getString(R.string.market_text_placeholder) else quote?.flatline
        )
        TextViewHelper.setTextIfChanged(
            binding.riseText,
            if (TextUtils.isEmpty(quote?.rise)) context.getString(R.string.market_text_placeholder) else quote?.rise
        )
        TextViewHelper.setTextIfChanged(
            binding.fallText,
            if (TextUtils.isEmpty(quote?.fall)) context.getString(R.string.market_text_placeholder) else quote?.fall
        )
    }
}
