/*
 * Shows the selected option contract's name as a title, and hides itself for any counter that is
 * not an option. The layout is only inflated the first time an option counter is seen. Counter
 * selection, quote refresh and initViews all route through updateTitle.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.trade.R

class DealOptionInfoView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs){

    private var titleView: TextView? = null

    /**
     * This guard makes the layout inflate at most once. Calling ensureInflated again would
     * otherwise add duplicate children.
     */
    private var inflated = false

    private fun ensureInflated() {
        if (inflated) {
            return
        }
        inflated = true
        LayoutInflater.from(context).inflate(R.layout.market_deal_option_info, this, true)
        titleView = findViewById<TextView>(R.id.tv_deal_option_title)
    }

    private fun updateTitle() {
        // The check uses dealInterface.counterId, not the counterId argument of onCounterSelected.
        if (StockMarketUtils.isOp(dealInterface.counterId)) {
            visibility = View.VISIBLE
            ensureInflated()
            // The title comes from the deal info's stockName, which may be null here.
            titleView?.text = dealInterface?.dealInfo?.stockName
        } else {
            visibility = View.GONE
        }
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        // This is the only callback that also runs the base class handling.
        super.onCounterSelected(counterId, stockName, direction)
        updateTitle()
    }

    override fun onRefreshQuote() {
        updateTitle()
    }

    override fun initViews() {
        updateTitle()
    }
}
