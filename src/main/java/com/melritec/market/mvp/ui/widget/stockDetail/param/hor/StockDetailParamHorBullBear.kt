/*
 * Renders the high, low, open, premium, balance and volume rows for a bull/bear warrant. It mixes
 * the warrant detail from stockDetailInterface with a detail of the warrant's underlying security.
 * The underlying detail is fetched through QuoteDataCenter and cached in underlyStockDetail. Later
 * data changes and refreshParamData redraw from that cache.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param.hor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.databinding.MarketViewParamDetailBullBearHorBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.ChartColorHelper

class StockDetailParamHorBullBear(context: Context, attrs: AttributeSet?) :
    BaseStockDetailParam(context, attrs) {

    init {
        // Kotlin runs this block before the binding initializer below, so nothing here may touch
        // binding.
        stockDetailInterface.addDetailListener(this)
    }

    private val binding = MarketViewParamDetailBullBearHorBinding.inflate(LayoutInflater.from(context), this)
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
        // Without a warrant detail nothing is drawn. The quote argument may be null; it only feeds
        // the underlying close price used for the premium.
        val detail = stockDetailInterface?.getWarrantDetail() ?: return
        StockDetailFormatter.setStrText(binding.highText, detail.high)
        StockDetailFormatter.setStrText(binding.lowText, detail.low)
        StockDetailFormatter.setStrText(binding.openText, detail.open)
        val R: Float = NumberUtils.parseFloat(detail.last_done)
        val B: Float = NumberUtils.parseFloat(detail.conversion_ratio)
        val P: Float = NumberUtils.parseFloat(detail.strike_price)
        val closePrice: Float = NumberUtils.parseFloat(quote?.last_done)

        binding.warrantPremiumText.text = ChartColorHelper.calcPremium(R, B, P, closePrice, detail.category)
        StockDetailFormatter.setFormattedAmount(binding.balanceText, detail.balance, context)
        StockDetailFormatter.setUnitValueDefault(binding.amountText, detail.amount.toString(), counterId, context)
    }

}
