/*
 * Fills the horizontal grid for a DLC from the base view's stockDetail on every refresh, writing
 * high, low, open, balance, volume and previous close through StockDetailFormatter.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.market.databinding.MarketViewParamDetailDlcHorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

/**
 * horizontal dlc
 * */
class StockDetailParamHorDLC(context: Context, attrs: AttributeSet?) :
        BaseStockDetailParam(context, attrs) {

    init {
        stockDetailInterface.addDetailListener(this)
    }

    private val binding = MarketViewParamDetailDlcHorBinding.inflate(LayoutInflater.from(context), this)

    override fun refreshParamData() {
        // Every field is read through a null-safe call, so a missing stockDetail passes nulls to
        // each formatter rather than skipping rows.
        val quote = stockDetail
        StockDetailFormatter.setStrText(binding.highText, quote?.high)
        StockDetailFormatter.setStrText(binding.lowText, quote?.low)
        StockDetailFormatter.setStrText(binding.openText, quote?.open)
        StockDetailFormatter.setFormattedAmount(binding.balanceText, quote?.balance, context)
        StockDetailFormatter.setUnitValueDefault(
            binding.amountText,
            quote?.amount,
            counterId,
            context
        )
        // Previous close goes through setCaptionText, unlike the other price rows.
        StockDetailFormatter.setCaptionText(binding.prevCloseText, quote?.prev_close)
    }
}
