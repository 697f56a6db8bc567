/*
 * Binds each company of a supply chain group to a row. A row shows the name and market code, PE,
 * ROE, revenue, net profit, a follow button, and the last price and change from the quote cache.
 * The arrow expands a fundamentals detail layout by toggling the bean's show flag, which works
 * only when fundamentals are enabled for the counter's normalized market. ConfigManager flags
 * decide what is visible: follow needs the securities market enabled, a disabled market greys out
 * the name and drops its click, and the financial quote flag hides the price columns. Rise and
 * fall colours come from the account service.
 */
package com.melritec.market.mvvm.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.SupplyAtlasDetailItemBinding
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder
import java.text.DecimalFormat
import kotlin.math.min

class SupplyAtlasItemAdapter(data: MutableList<SupplyChainCommonBean>? = ArrayList(), val maxCount: Int = -1, val realCount: Int = 0, val showFollow: Boolean) : BaseBindingAdapter<SupplyAtlasDetailItemBinding, SupplyChainCommonBean>(data) {
    /**
     * The account service is resolved through the router once per adapter and cast. It is used
     * only for rise and fall colours.
     */
    val accountService: AccountService =
            RouterTable.openAccountService().navigate().target() as AccountService
    private val twoDecimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private val threeDecimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(3)

    override fun getItemCount(): Int {
        // As in the group adapter, -1 means no cap; otherwise the row count is the smaller of
        // maxCount and the data size.
        return if (maxCount == -1) super.getItemCount() else min(maxCount, super.getItemCount())
    }


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.supply_atlas_detail_item
    }

    override fun onBindItem(binding: SupplyAtlasDetailItemBinding?, item: SupplyChainCommonBean?, position: Int, holder: BaseViewHolder?) {
        if (binding == null || item == null) return
        val showFinance = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled
        val normalizedMarket = StockMarketUtils.getNormalizedMarket(item.counter_id)
        val fundamentalEnabled = ConfigManager.getInstance().isFundamentalEnabled(normalizedMarket)
        val isSecuritiesEnabled = ConfigManager.getInstance().isSecuritiesMarketEnabled(normalizedMarket)
        // INVISIBLE keeps the arrow's space, so rows line up whether or not fundamentals are
        // enabled for the market.
        binding.ivArrow.visibility = if (fundamentalEnabled) View.VISIBLE else View.INVISIBLE
        // The show flag is stored on the bean, so a recycled row restores its expanded state from
        // the data.
        binding.layoutDetail.visibility = if (item.show) View.VISIBLE else View.GONE
        binding.ivArrow.rotation = if (item.show) 180f else 360f
        binding.ivArrow.setOnClickListener {
            // The listener is set even when the arrow is hidden, so this check is what keeps a
            // disabled market from expanding.
            if (fundamentalEnabled) {
                item.show = !item.show
                binding.layoutDetail.visibility = if (item.show) View.VISIBLE else View.GONE
                binding.ivArrow.rotation = if (item.show) 180f else 360f
            }
        }
        // Follow appears only when the group adapter allows it and the counter's market is
        // enabled.
        binding.showFollow = showFollow && isSecuritiesEnabled
        binding.btnFollow.bindCounter(item.counter_id)
        // A tap is ignored when counter_id is null or empty. This listener is removed further down
        // when the market is disabled.
        binding.tvStockName.setOnClickListener {
            if (TextUtils.isEmpty(item.counter_id))
                return@setOnClickListener
            openStockDetail(item.counter_id!!)
        }
        bindStockName(binding.tvStockName, item.counter_name)
        bindRatio(binding.tvRatio, item.pe)
        bindPercent(binding.tvRoe, item.roe)
        bindAmount(binding.tvRevenue, item.revenue)
        bindAmount(binding.tvIncome, item.net_profit)
        // The divider is hidden only on the last row of a group with 1 to 3 items. For example,
        // with realCount 2 position 1 hides it. With realCount above 3, every row keeps its
        // divider.
        if ((realCount in 1..3 && position == realCount - 1))
            binding.viewDivider.visibility = View.GONE
        else {
            binding.viewDivider.visibility = View.VISIBLE
        }
        val cacheStock = QuoteDataCenter.getInstance().getCachedStock(item.counter_id)
        StockMarketUtils.isHkCounter(item.counter_id)
        binding.tvMarket.visibility = if (TextUtils.isEmpty(item.counter_id)) View.GONE else View.VISIBLE
        StockMarketUtils.setTextWithDefaultSize(binding.tvMarket, StockMarketUtils.getMarketCode(item.counter_id))
        // Without a cached quote the delay icon is hidden and the last price and change show
        // placeholders.
        if (cacheStock != null) {
            if (cacheStock.isLatency) {
                binding.ivDelay.visibility = View.VISIBLE
                binding.ivDelay.setImageResource(R.mipmap.common_qoute_delay)
            } else {
                binding.ivDelay.visibility = View.GONE
            }
            val lastDone = cacheStock.last_done
            // The change is derived from prev_year_close and last_done. Its sign alone picks the
            // text colour in getChangeColor.
            val change = StockMarketUtils.getScaledChange(cacheStock.prev_year_close, lastDone)
            val changeStr = StockMarketUtils.formatSignedPercent2(change)
            if (!lastDone.isNullOrEmpty()) {
                binding.tvLastDone.text = (lastDone)
            } else {
                binding.tvLastDone.text = (mContext.getString(R.string.common_text_placeholder))
            }
            binding.tvChange.setTextColor(getChangeColor(change))
            binding.tvChange.text = (changeStr)
        } else {
            binding.ivDelay.visibility = View.GONE
            binding.tvLastDone.text = (mContext.getString(R.string.common_text_placeholder))
            // Passing 0.0 gives the neutral colour to the placeholder.
            binding.tvChange.setTextColor(getChangeColor(0.0))
            binding.tvChange.text = (mContext.getString(R.string.common_text_placeholder))
        }
        // This must run after the name listener is set above, so that clearing it here takes
        // effect.
        if (!isSecuritiesEnabled) {
            val disableColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_3)
            binding.tvStockName.setOnClickListener(null)
            binding.tvStockName.setTextColor(disableColor)
            binding.tvMarket.setTextColor(disableColor)
        }
        // INVISIBLE rather than GONE keeps the column widths when financial quotes are off.
        binding.tvLastDone.visibility = if (showFinance) View.VISIBLE else View.INVISIBLE
        binding.tvChange.visibility = if (showFinance) View.VISIBLE else View.INVISIBLE
    }

    private fun bindRatio(view: TextView, value: String?) {
        // Non-empty PE values are formatted to two decimals. The bind helpers below also show the
        // common placeholder for null or empty input.
        val result = if (value.isNullOrEmpty()) mContext.getString(R.string.common_text_placeholder) else NumberUtils.formatDecimal(value, 2, false).toString()
        view.text = result
    }

    private fun bindPercent(view: TextView, value: String?) {
        val result = if (value.isNullOrEmpty()) mContext.getString(R.string.common_text_placeholder) else NumberUtils.formatPercent(NumberUtils.parseNumber(value))
        view.text = result
    }

    private fun bindAmount(view: TextView, value: String?) {
        val result = if (value.isNullOrEmpty()) mContext.getString(R.string.common_text_placeholder) else NumberUtils.formatWithUnit(value, true)
        view.text = result
    }

    private fun bindStockName(view: TextView?, value: String?) {
        val result = if (value.isNullOrEmpty()) mContext.getString(R.string.common_text_placeholder) else value
        view?.text = result
    }

    private fun openStockDetail(counterId: String) {
        val counterIdList = ArrayList<String>()
        counterIdList.add(counterId)
        // The detail screen is opened with a one-element counter list at index 0.
        RouterTable.openStockDetailPlain(0, counterIdList).navigate()
    }

    private fun getChangeColor(num: Double): Int {
        return when {
            num > 0 -> accountService.riseColor
            // The neutral colour applies only at exactly 0.0. Positive values get the rise colour;
            // negative values, and NaN since both comparisons are false for it, get the fall
            // colour.
            num == 0.0 -> SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1_supplement)
            else -> accountService.fallColor
        }
    }

    private fun buildStockLabel(name: String?, counterId: String?): String {
        val stockName = if (name.isNullOrEmpty()) mContext.getString(R.string.common_text_placeholder) else name
        val marketCode = if (counterId.isNullOrEmpty()) mContext.getString(R.string.common_text_placeholder) else StockMarketUtils.getMarketCode(counterId)
        return String.format("%s.%s", stockName, marketCode)
    }

}
