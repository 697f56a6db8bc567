/*
 * A constraint layout that shows holdings as a pie chart with a legend list, switchable between a
 * category breakdown and a currency breakdown by a two-item segment control. Each updateUi call
 * picks a ProfitPieItem list for the selected segment, either from WealthDataManager or as
 * zero-valued placeholders per market. It then hands the same list to WealthProfitCircleProxy for
 * the slices and to WealthProfitAdapter for the legend rows. The proxy is attached to the chart in
 * init before initViews runs, because initViews ends with a first updateUi that calls
 * proxy.initData. The first item with a negative share also fills a separate negative-value
 * indicator.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.TradableChecker
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.ColorUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthViewProfitPieBinding
import com.melritec.wealth.mvp.model.entity.ProfitPieItem
import com.melritec.wealth.mvp.ui.adapter.WealthProfitAdapter
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingListUtils
import currency.CurrencyHelper
import global.longbridge.libpierui.segment.PieSegmentItem
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible

class WealthPieView(context: Context?, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs) {
    val accountService: AccountService = RouterTable.openAccountService().build().navigation() as AccountService

    /**
     * Holds the slice geometry the chart draws; updateUi rebuilds it on every render.
     */
    private val proxy = WealthProfitCircleProxy()
    private var mBinding: WealthViewProfitPieBinding
    /**
     * Assigned in initViews, which runs before the first updateUi, so updateUi can use it safely.
     */
    private lateinit var mAdapter: WealthProfitAdapter
    /**
     * 0 selects the category data in updateUi and any other value selects the currency data;
     * segment clicks update it, and initViews passes it as the initial selection.
     */
    var nowSegmentSelectPos = 0

    init {
        // Passing this as the parent attaches the inflated layout directly to the view.
        mBinding = WealthViewProfitPieBinding.inflate(LayoutInflater.from(context), this)
        mBinding.pieChart.setDrawProxy(proxy)
        initViews()
    }

    private fun getDefaultCategory(): List<ProfitPieItem> {
        return getDefaultProfitPieItems { market -> createCategoryProfitPieItem(market) }
    }

    private fun getDefaultCurrency(): List<ProfitPieItem> {
        return getDefaultProfitPieItems { market -> createCurrencyProfitPieItem(market) }
    }

    /**
     * Builds one placeholder per market from HK, US, CN and SG, in the order
     * HoldingListUtils.sortMarkets gives. A market is dropped if the factory gives no item or a
     * blank name, if fortune_support_markets is non-empty and lacks it, or if it is CN and CN
     * trading is not allowed globally. Example: with the config ["HK","US"], at most the HK and US
     * items remain.
     */
    private fun getDefaultProfitPieItems(createFactory: (String) -> ProfitPieItem?): MutableList<ProfitPieItem> {
        val list = mutableListOf<ProfitPieItem>()
        val fortuneSupportMarkets = ConfigManager.getInstance().getListConfig("fortune_support_markets")
        list.addAll(
            mutableListOf(
                "HK",
                "US",
                "CN",
                "SG"
            ).apply {
                HoldingListUtils.sortMarkets(this)
            }.mapNotNull {
                val pieItem = createFactory(it)
                // A null factory result makes pieItem?.name null, which isNullOrBlank treats as
                // blank, so unknown markets are filtered out here as well.
                if (pieItem?.name.isNullOrBlank()) {
                    return@mapNotNull null
                }
                // An empty config list means every market is supported; CN additionally needs trading to be allowed
                if (fortuneSupportMarkets.isEmpty() || fortuneSupportMarkets.contains(it)) {
                    if ("CN" != it || TradableChecker.isCnTradeAllowedGlobally()) {
                        return@mapNotNull pieItem
                    }
                }
                return@mapNotNull null
            }
        )

        return list
    }

    private fun initViews() {
        mBinding.rvProfit.layoutManager = LinearLayoutManager(context)
        mAdapter = WealthProfitAdapter(R.layout.wealth_item_profit, mutableListOf())
        mBinding.rvProfit.adapter = mAdapter

        mBinding.segmentView.setItems(
            mutableListOf(
                PieSegmentItem(context.getString(R.string.wealth_by_category)),
                PieSegmentItem(context.getString(R.string.wealth_by_currency)),
            ), nowSegmentSelectPos
        )

        mBinding.segmentView.setOnSegItemClickListener { _, pos ->
            nowSegmentSelectPos = pos
            updateUi()
        }
        // Uses 10dp for long-text languages and 12dp otherwise, converted to whole pixels.
        mBinding.segmentView.setTextSize((if (LanguageUtils.isLongTextLanguage()) 10.intDpToPx() else 12.intDpToPx()).toInt())
        // Renders once at construction time, so the chart and list show data or placeholders
        // before refreshData is ever called.
        updateUi()
    }

    /**
     * Only re-renders from what WealthDataManager already holds; it starts no fetch.
     */
    fun refreshData() {
        updateUi()
    }

    /**
     * Each item gets a localized market name, a "0.00" share, and the skinned colour of the
     * market's currency as an ARGB string. updateUi and the proxy later read that string back with
     * Color.parseColor. Markets outside the four return null.
     */
    private fun createCategoryProfitPieItem(market: String): ProfitPieItem? {
        return when (market) {
            "HK" -> ProfitPieItem(
                resources.getString(R.string.common_market_hk),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("HKD")))
            )
            "US" -> ProfitPieItem(
                resources.getString(R.string.common_market_us),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("USD")))
            )
            "SG" -> ProfitPieItem(
                resources.getString(R.string.common_market_sg),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("SGD")))
            )
            "CN" -> ProfitPieItem(
                resources.getString(R.string.common_market_cn),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("CNH")))
            )
            else -> null
        }
    }

    /**
     * Uses the same currency colour per market as the category items, so a market keeps its colour
     * when the user switches segments; only the label changes to the currency name.
     */
    private fun createCurrencyProfitPieItem(market: String): ProfitPieItem? {
        return when (market) {
            "HK" -> ProfitPieItem(
                CurrencyManager.getInstance().getCurrencyName("HKD"),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("HKD")))
            )
            "US" -> ProfitPieItem(
                CurrencyManager.getInstance().getCurrencyName("USD"),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("USD")))
            )
            "CN" -> ProfitPieItem(
                // Falls back to the CNY name when no CNH name is available
                CurrencyManager.getInstance().getCurrencyName("CNH").let {
                    if (it.isNullOrBlank()) CurrencyManager.getInstance().getCurrencyName("CNY") else it
                },
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("CNH")))
            )
            "SG" -> ProfitPieItem(
                CurrencyManager.getInstance().getCurrencyName("SGD"),
                "0.00",
                ColorUtils.toArgbString(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getCurrencyColorRes("SGD")))
            )
            else -> null
        }
    }

    fun updateUi() {
        val list: List<ProfitPieItem>
        // Segment 0 reads getHoldProfitPie and any other position reads getMarketProfitPie; a null
        // or empty result falls back to the matching placeholder list.
        when (nowSegmentSelectPos) {

            0 -> {
                list = WealthDataManager.getInstance().getHoldProfitPie(null)?.let {
                    if (it.isNullOrEmpty()) {
                        getDefaultCategory()
                    } else {
                        it
                    }
                } ?: run {
                    getDefaultCategory()
                }
            }

            else -> {
                list = WealthDataManager.getInstance().getMarketProfitPie(null)?.let {
                    if (it.isNullOrEmpty()) {
                        getDefaultCurrency()
                    } else {
                        it
                    }
                } ?: run {
                    getDefaultCurrency()
                }
            }
        }
        // The chart and the legend get the same list, so slice i and row i describe the same item
        // and share a colour.
        proxy.initData(list)
        mAdapter.setNewData(list)
        // Hidden first so the indicator stays hidden when no item is negative.
        mBinding.layoutNegative.setAllGone()
        // Takes the first item whose share is below zero. For example, pre "-3.5" shows "-3.5%"
        // with that item's colour. Placeholder items hold "0.00" and never match.
        val profit = list.find { it.pre.toFloat() < 0 }
        profit?.let {
            mBinding.layoutNegative.setAllVisible()
            val color = Color.parseColor(it.color)
            mBinding.viewNegativeColor.setColor(color)
            mBinding.tvNegativePercent.text = "${it.pre}%"
        }
        mBinding.tvUpdateTime.text = WealthDataManager.getInstance().formattedTime
    }

}
