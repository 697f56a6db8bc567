/*
 * Renders the horizontal grid for an inline warrant. High, low, open, balance and volume come from
 * the warrant detail in stockDetailInterface. The range row compares the strike ceiling and floor
 * with the underlying's last price. The underlying detail is requested via QuoteDataCenter, cached
 * in underlyStockDetail, and reused by later changes and by refreshParamData.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.databinding.MarketViewParamDetailInlineHorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.ChartColorHelper

class StockDetailParamHorInline(context: Context, attrs: AttributeSet?) :
    BaseStockDetailParam(context, attrs) {

    init {
        // This block runs before the binding initializer below, so binding is not yet available
        // here.
        stockDetailInterface.addDetailListener(this)
    }

    private val binding = MarketViewParamDetailInlineHorBinding.inflate(LayoutInflater.from(context), this)
    var underlyStockDetail: StockDetail? = null

    override fun refreshParamData() {
        setParamData(underlyStockDetail)
    }

    override fun onParamDataChanged(counterId: String) {
        val detail = stockDetailInterface?.getWarrantDetail()
        detail?.let { it ->
            if (underlyStockDetail == null) {
                QuoteDataCenter.getInstance().getStockDetail(
                    it.underlying_counter_id,
                    object : DataCallback<StockDetail>() {
                        override fun onSuccess(netData: StockDetail?) {
                            underlyStockDetail = netData
                            setParamData(underlyStockDetail)
                        }
                    })
            } else {
                setParamData(underlyStockDetail)
            }
        }
    }

    private fun setParamData(quote: StockDetail?) {
        // With no warrant detail, no rows are touched.
        val detail = stockDetailInterface?.getWarrantDetail() ?: return
        StockDetailFormatter.setStrText(binding.highText, detail.high)
        StockDetailFormatter.setStrText(binding.lowText, detail.low)
        StockDetailFormatter.setStrText(binding.openText, detail.open)
        // The underlying's last_done is the close price input to the range text; it comes from
        // quote, not from detail.
        val closePrice: Float = NumberUtils.parseFloat(quote?.last_done)
        binding.rangeText.text = ChartColorHelper.getInlineRangeText(
            NumberUtils.parseFloat(detail.strike_price_ceiling), NumberUtils.parseFloat(detail.strike_price_floor),
            closePrice
        )
        StockDetailFormatter.setFormattedAmount(binding.balanceText, detail.balance, context)
        StockDetailFormatter.setUnitValueDefault(binding.amountText, detail.amount.toString(), counterId, context)
    }


}
