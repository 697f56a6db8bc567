/*
 * Shows an ETF disclaimer row whose text comes from a network request. `loadData` clears the side
 * and top padding, then asks `MarketApi` for the counter's "profit_sharing" policy. The callback
 * writes the formatted text into the binding and shows the row only when content exists.
 * `refreshData` does nothing, so new text needs another `loadData` call.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import appcontext.AppContextHolder
import callback.RequestCallback
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.databinding.MarketEtfDisclaimerTipLayoutBinding
import com.melritec.market.mvvm.entity.StockETFPolicyInfo
import unnamed.setVisible

class StockDetailETFPolicyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseStockDetailView(context, attrs) {
    private val binding = MarketEtfDisclaimerTipLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun loadData(counterId: String?) {
        // Only the bottom padding is kept; this view's left, top and right padding are cleared
        // before each load.
        setPadding(0, 0, 0, paddingBottom)
        MarketApi.api.fetchEtfPolicy(counterId, "profit_sharing").enqueue(object : RequestCallback<StockETFPolicyInfo> {
            // A failed request changes nothing, so the text and visibility from any earlier
            // success stay on screen.
            override fun onReqFailed(code: Int, msg: String?) {

            }

            override fun onReqSuccess(info: StockETFPolicyInfo) {
                // The text is set even when content is null or empty. In that case the next line
                // hides the row instead.
                binding.tvTip2.text = AppContextHolder.context().getString(R.string.market_stock_detail_except_duty_etf, info.content)
                binding.rlContent2.setVisible(!info.content.isNullOrEmpty())
            }
        })
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun refreshData() {}

}
