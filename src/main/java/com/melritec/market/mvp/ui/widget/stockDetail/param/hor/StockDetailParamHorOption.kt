/*
 * Fills the horizontal option grid from the option detail held by stockDetailInterface rather than
 * the base stockDetail. It adds an implied volatility row formatted by
 * StockMarketUtils.formatPercent2.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.databinding.MarketViewParamDetailOptionHorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

class StockDetailParamHorOption : BaseStockDetailParam {
    private val binding: MarketViewParamDetailOptionHorBinding
    
    init {
        stockDetailInterface.addDetailListener(this)
        binding = MarketViewParamDetailOptionHorBinding.inflate(LayoutInflater.from(context), this)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun refreshParamData() {
        // Each refresh uses the option detail the interface holds at that moment.
        val quote = stockDetailInterface?.getOptionDetail()
        StockDetailFormatter.setStrText(binding.highText, quote?.high)
        StockDetailFormatter.setStrText(binding.lowText, quote?.low)
        StockDetailFormatter.setStrText(binding.openText, quote?.open)
        StockDetailFormatter.setFormattedAmount(binding.balanceText, quote?.balance, context)
        StockDetailFormatter.setUnitValueDefault(
            binding.amountText, quote?.amount.toString(), counterId, context
        )
        // impliedVolatility is parsed to a double before it is handed to formatPercent2.
        binding.impliedVolatilityText.text = StockMarketUtils.formatPercent2(NumberUtils.parseDouble(quote?.impliedVolatility))
    }
}
