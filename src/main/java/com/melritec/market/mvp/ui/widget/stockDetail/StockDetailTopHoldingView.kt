/*
 * A stock-detail card that shows the top ten stock positions of a counter's asset allocation.
 * loadData requests the allocation through ApiCache bound to the view's lifecycle, picks the first
 * entry whose asset_type parses to 1, and hides the card when there is none, the data is empty or
 * the request fails. setSmartData then sums the ratios of up to ten positions, finds the largest,
 * and rebuilds one row per position with a bar whose width is scaled against that largest ratio.
 * Rows with a counter id open that stock's detail page.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.utils.TextUtils
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import callback.RequestCallback3
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.databinding.MarketViewStockDetailTopHoldingBinding
import com.melritec.market.databinding.MarketViewStockDetailTopHoldingItemBinding
import com.melritec.market.mvp.model.entity.AssetAllocationItem
import com.melritec.market.mvp.model.entity.AssetAllocationListItem
import com.melritec.market.mvp.model.entity.re.ReAssetAllocationList
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.min

class StockDetailTopHoldingView(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {
    private val binding: MarketViewStockDetailTopHoldingBinding

    init {
        binding = MarketViewStockDetailTopHoldingBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        orientation = VERTICAL
        initView()
    }

    /**
     * Runs on every skin change and again at the start of each load, so padding and card style are
     * reapplied both times.
     */
    private fun applyLayoutSkin() {
        StockDetailUtils.setItemPadding(this)
        StockDetailUtils.setCardStyle(this)
    }

    private fun initView() {
        // The title bar is set up with the three flags given here; only the share click does
        // anything.
        binding.titleBar.init(context.getString(R.string.market_stocks_held_top10), true, false, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {
                shareStockDetail()
            }

            override fun onMoreClick() {
            }

            override fun onTipsClick() {
            }
        })
    }

    override fun applySkin() {
        super.applySkin()
        applyLayoutSkin()
    }

    override fun getShareHideViews(): MutableList<View> {
        return binding.titleBar.needHideBtnViews.toMutableList()
    }

    /**
     * The counterId parameter is not used; the id comes from stockDetailInterface, and nothing is
     * requested when that is null.
     */
    override fun loadData(counterId: String?) {
        val model = stockDetailInterface ?: return
        applyLayoutSkin()
        ApiCache.loadWithStrategy(4, MarketApi.api.getAssetAllocation(model.getCounterId())
            .bindLifecycle(lifecycleOwner), object : RequestCallback3<ReAssetAllocationList?> {
            // isCache is ignored, so a cached result and a network result are handled the same
            // way.
            override fun onReqSuccess(isCache: Boolean, result: ReAssetAllocationList?) {
                val data = result?.getInfo()
                if (!data.isNullOrEmpty()) {
                    var item: AssetAllocationItem? = null
                    // The first stock allocation entry is the one shown
                    for (entry in data) {
                        // parseIntOrZero turns an unparseable asset_type into 0, so such entries
                        // never match.
                        if (entry.asset_type.parseIntOrZero() == 1) {
                            item = entry
                            break
                        }
                    }
                    if (item == null) {
                        this@StockDetailTopHoldingView.visibility = View.GONE
                        return
                    }
                    this@StockDetailTopHoldingView.visibility = View.VISIBLE
                    setSmartData(item)
                } else {
                    this@StockDetailTopHoldingView.visibility = View.GONE
                }
            }

            // Any failure hides the card; a later result with holdings shows it again.
            override fun onReqFailed(code: Int, message: String) {
                this@StockDetailTopHoldingView.visibility = View.GONE
            }
        })
    }

    private fun setSmartData(item: AssetAllocationItem) {
        val allItems = item.lists
        val items: MutableList<AssetAllocationListItem> = mutableListOf()
        // Only the first ten positions are used, both for the total and for the rows.
        if (allItems.size > 10) {
            items.addAll(allItems.subList(0, 10))
        } else {
            items.addAll(allItems)
        }
        var totalRate = 0.0
        var maxRate = 0.0
        items.forEach {
            val rate = NumberUtils.parseDouble(it.position_ratio)
            // The parsed ratio is stored on each item so the row loop below reuses it without
            // parsing again.
            it.ratio = rate
            totalRate += rate
            if (rate > maxRate) {
                maxRate = rate
            }
        }
        // Ratios are fractions scaled by 100 for display; positions of 0.12 and 0.08 give a total
        // of 20.
        binding.topHoldingTotalView.text = NumberUtils.formatNumber(totalRate * 100)
        binding.updateTimeView.text = resources.getString(R.string.common_update_time, DateUtils.formatDisplayDate(item.report_date))
        // Earlier rows are removed so a repeated load replaces the list instead of adding to it.
        binding.rootContainer.removeAllViews()
        items.forEach { it ->
            val itemBinding: MarketViewStockDetailTopHoldingItemBinding =
                MarketViewStockDetailTopHoldingItemBinding.inflate(
                    LayoutInflater.from(context), binding.rootContainer, false
                )
            itemBinding.tvStockName.text = it.name
            val counterId = it.counter_id
            // Rows without a counter id hide the market tag and get no click listener, so they
            // cannot be opened.
            if (TextUtils.isEmpty(counterId)) {
                itemBinding.tvMarket.visibility = GONE
            } else {
                itemBinding.tvMarket.visibility = VISIBLE
                val market = StockMarketUtils.getMarketCode(counterId)
                ViewHelper.applyStyle(itemBinding.tvMarket)
                itemBinding.tvMarket.text = market
                itemBinding.tvMarket.setTextColor(StockMarketUtils.getMarketColor(market))
                itemBinding.tvCode.text = StockMarketUtils.getMarketPrefix(counterId)
                itemBinding.root.setOnClickListener {
                    onStockItemClick(counterId, it)
                }
            }
            val rate = it.ratio
            itemBinding.tvRankRate.text = NumberUtils.formatNumber(rate * 100)

            // 先将 int 类型的计算结果保存到新的变量中
            val progressWidth = min((rate / maxRate * binding.rootContainer.width).toInt(), binding.rootContainer.width)
            // 获取原始 LayoutParams
            itemBinding.progressView.layoutParams?.let { layoutParams ->
                layoutParams.width = progressWidth
                itemBinding.progressView.layoutParams = layoutParams
            }
            binding.rootContainer.addView(itemBinding.root)
        }
    }

    @SensorsDataInstrumented
    private fun onStockItemClick(counterId: String, it: View) {
        val counterIds = ArrayList<String>()
        counterIds.add(counterId)
        RouterTable.openStockDetail(0, counterIds)
            .navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
