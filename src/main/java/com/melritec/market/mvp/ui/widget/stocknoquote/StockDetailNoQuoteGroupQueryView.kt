/*
 * The three click listeners are set once at construction and read the stored detail only when
 * tapped, so they always use the detail stored last. onCounterIdChanged stores the host's unquoted
 * detail only once the host has a stock detail, then sets each entry's visibility. refreshData
 * does nothing.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewDetailNoQuoteQueryBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.entity.UnQuoteDetail

/**
 * The no-quote page's query entries: the quote, financial and dividend pages of the security's
 * own site, each shown only when the unquoted detail gives its address, and opened in the web page.
 */
class StockDetailNoQuoteGroupQueryView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    /**
     * Inflated unattached and then added to this view in init.
     */
    private val binding = DataBindingUtil.inflate<MarketViewDetailNoQuoteQueryBinding>(LayoutInflater.from(context), R.layout.market_view_detail_no_quote_query, this, false)
    private var mUnQuoteInfo: UnQuoteDetail? = null

    init {
        addView(binding.root)
        binding.groupInquireQuote.setOnClickListener { openUrl(mUnQuoteInfo?.quote_url) }
        binding.groupInquireFinance.setOnClickListener { openUrl(mUnQuoteInfo?.financial_url) }
        binding.groupInquireDistributionPlan.setOnClickListener { openUrl(mUnQuoteInfo?.dividend_url) }
    }

    private fun openUrl(url: String?) {
        // A tap on an entry with no address does nothing; updateGroups normally hides such an
        // entry anyway.
        if (!TextUtils.isEmpty(url)) {
            RouterTable.openWebviewApi(url, LBJsApi::class.java).start()
        }
    }

    private fun updateGroups() {
        val info = mUnQuoteInfo
        binding.groupInquireQuote.visibility = if (TextUtils.isEmpty(info?.quote_url)) View.GONE else View.VISIBLE
        binding.groupInquireFinance.visibility = if (TextUtils.isEmpty(info?.financial_url)) View.GONE else View.VISIBLE
        binding.groupInquireDistributionPlan.visibility = if (TextUtils.isEmpty(info?.dividend_url)) View.GONE else View.VISIBLE
        // The view stays visible while any one address is present. For example, a detail with only
        // a dividend address shows just that entry.
        visibility = if (TextUtils.isEmpty(info?.quote_url) && TextUtils.isEmpty(info?.financial_url)
            && TextUtils.isEmpty(info?.dividend_url)) View.GONE else View.VISIBLE
    }

    override fun onCounterIdChanged(counterId: String) {
        stockDetailInterface?.let {
            // Without a stock detail nothing is stored, so the entries keep whatever they showed
            // before.
            if (it.getStockDetail() != null) {
                mUnQuoteInfo = it.getUnQuoteDetail()
                updateGroups()
            }
        }
    }

    override fun refreshData() {
    }
}
