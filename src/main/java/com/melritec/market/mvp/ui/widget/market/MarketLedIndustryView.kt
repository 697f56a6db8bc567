/*
 * Shows a vertical list of industries, one row for each MarketIndustry held in items. setItemsList
 * replaces the rows and rebinds them all. Each row shows the industry's name and change, then its
 * leading stock's name, price and change, with both changes coloured through the account service.
 * Tapping a row reports the industry's counter id and opens that id's detail page, while tapping
 * the stock area opens the leading stock.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.databinding.MarketItemMarketAllLedIndustryBinding
import com.melritec.market.mvp.model.MarketIndustry

/**
 * The leading industries list (the global purchase page's industry card): one row an industry,
 * with its change and its leading stock's name, price and change. A tap on the industry opens it,
 * a tap on the stock opens the stock; the click listener is told the industry's counter id.
 */
class MarketLedIndustryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val items = mutableListOf<MarketIndustry>()
    private var onItemClick: ((counterId: String?) -> Unit)? = null
    /**
     * Fetched once per view through the router, and the cast fails at construction if the route's
     * target is not an AccountService.
     */
    private val accountService = RouterTable.openAccountService().navigation().getTarget() as AccountService

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = MarketItemMarketAllLedIndustryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The row binding is kept in the item view's tag, so onBindViewHolder can recover
                // it without a holder class, and nothing else may set that tag.
                return object : ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                bindItem(holder.itemView.tag as MarketItemMarketAllLedIndustryBinding, items[position])
            }
        }
    }

    private fun bindItem(binding: MarketItemMarketAllLedIndustryBinding, item: MarketIndustry) {
        // Each change is parsed once and used for both its text and its colour, so the two cannot
        // disagree.
        val chg = NumberUtils.parseDoubleOrZero(item.chg)
        val leadingChg = NumberUtils.parseDoubleOrZero(item.leading_chg)
        binding.industryNameText.text = item.name
        binding.industryRateText.text = StockMarketUtils.formatSignedPercent2(chg)
        binding.industryRateText.setTextColor(accountService.getPriceColor(chg, false))
        binding.stockNameText.text = item.leading_name
        binding.stockPriceText.text = item.leading_last_done
        binding.stockRateText.text = StockMarketUtils.formatSignedPercent2(leadingChg)
        binding.stockRateText.setTextColor(accountService.getPriceColor(leadingChg, false))
        binding.root.setOnClickListener {
            onItemClick?.invoke(item.counter_id)
            openStock(item.counter_id)
        }
        // The stock area takes its own taps, so they open the leading stock without reaching the
        // row's listener or the industry.
        binding.stockContentLayout.setOnClickListener { openStock(item.leading_counter_id) }
    }

    private fun openStock(counterId: String?) {
        // A null or empty id opens nothing. Otherwise the detail page gets a one-item list at
        // position 0.
        if (!counterId.isNullOrEmpty()) {
            RouterTable.openStockDetail(0, arrayListOf(counterId)).navigation()
        }
    }

    /**
     * A null list empties the view, and the whole list is redrawn, not just the changed rows.
     */
    fun setItemsList(list: List<MarketIndustry>?) {
        items.clear()
        list?.let { items.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener, so only one is told of row taps.
     */
    fun setOnItemClickListener(listener: (counterId: String?) -> Unit) {
        onItemClick = listener
    }
}
