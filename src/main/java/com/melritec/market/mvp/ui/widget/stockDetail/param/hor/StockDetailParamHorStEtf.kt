/*
 * Fills the horizontal grid for a stock or ETF from the base stockDetail: high, low, open,
 * turnover rate, balance and volume. It renders once at construction and again on every data
 * callback routed through the base class.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.databinding.MarketViewParamDetailStEtfHorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

class StockDetailParamHorStEtf : BaseStockDetailParam {
    private val binding: MarketViewParamDetailStEtfHorBinding
    
    init {
        stockDetailInterface.addDetailListener(this)
        binding = MarketViewParamDetailStEtfHorBinding.inflate(LayoutInflater.from(context), this)
        // This call comes after the binding is inflated because refreshParamData writes to
        // binding. Placed above the inflate, it would touch an uninitialized property.
        onParamDataChanged(counterId)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun refreshParamData() {
        // The base stockDetail is read once into quote, so every row in this pass uses the same
        // reference.
        val quote = stockDetail
        StockDetailFormatter.setStrText(binding.highText, quote?.high)
        StockDetailFormatter.setStrText(binding.lowText, quote?.low)
        StockDetailFormatter.setStrText(binding.openText, quote?.open)
        // Turnover is volume over total shares for an ETF (as the ETF grid reads it), otherwise over
        // circulating shares (as the stock grid reads it).
        if (StockMarketUtils.isEtf(quote?.counter_id)) {
            StockDetailFormatter.setPercentScaledText(
                binding.turnoverRateText,
                quote?.amount,
                quote?.total_shares,
                counterId
            )
        } else {
            StockDetailFormatter.setPercentScaledText(
                binding.turnoverRateText,
                quote?.amount,
                quote?.circulating_shares,
                counterId
            )
        }
        StockDetailFormatter.setFormattedAmount(binding.balanceText, quote?.balance, context)
        // The volume precision comes from the security info provider, unlike the default-precision rows.
        StockDetailFormatter.setUnitValueScaled(
            binding.amountText,
            quote?.amount,
            counterId,
            context,
            baseSecurityInfoProvide.getAmountPrecision()
        )
    }
}
