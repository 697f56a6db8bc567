/*
 * Shows a two-tab market card: tab 0 lists leading industries from getShowIndustry, and tab 1
 * shows an industry heat map from getGlobalIndustryChart. loadData reads the market from arguments
 * and fetches only the tab that is showing. onTabChanged swaps visibility and fetches the other
 * tab the first time it is opened, using ledLoaded and heatMapLoaded so that a tab which already
 * has data is not fetched again. The market and tabIndex fields are shared by both loaders, the
 * click trackers and the "more" link, which opens NewMarketIndustryActivity in the mode of the
 * active tab. onDetachedFromWindow cancels both tracked requests.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import callback.RequestCallback2
import callback.RequestCallback3

import com.melritec.common.global.entity.FPageResult
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.RequestCall
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketViewGlobalMarketIndustryBinding
import com.melritec.market.mvp.model.MarketIndustry
import com.melritec.market.mvp.model.MarketIndustryItem
import com.melritec.market.mvp.ui.activity.NewMarketIndustryActivity
import com.melritec.market.mvvm.adapter.GlobalHeatMapAdapter
import com.melritec.market.mvvm.entity.GlobalIndustryData
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView

class GlobalPurchaseIndustryHeatMapView(context: Context?, attrs: AttributeSet?) : BaseFeatureView(context, attrs) {
    private val binding: MarketViewGlobalMarketIndustryBinding
    /**
     * One adapter is reused for every heat-map load, and it is attached to heatMapList only after
     * the first non-empty result.
     */
    private val adapter: GlobalHeatMapAdapter = GlobalHeatMapAdapter(ArrayList(), 30)
    /**
     * Holds the most recent heat-map request so that onDetachedFromWindow can cancel it; each new
     * load overwrites the field, so only the latest call is cancelled.
     */
    private var industryCall: RequestCall<FPageResult<GlobalIndustryData>>? = null
    private var ledIndustryCall: RequestCall<FPageResult<MarketIndustryItem>>? = null
    /**
     * Holds 0 for leading industries and 1 for the heat map; onTabChanged sets it, and loadData
     * and onViewClick read it to decide what to load or open.
     */
    private var tabIndex: Int = 0
    /**
     * These flags are set only on a non-empty result, so an empty response leaves the flag false
     * and the next switch to that tab tries again.
     */
    private var ledLoaded: Boolean = false
    private var heatMapLoaded: Boolean = false
    /**
     * Stays as the empty string until loadData first reads arguments, so a tab switch before then
     * passes an empty market to the loaders.
     */
    private var market: String? = ""
    override fun getModuleName(): String {
        return "领涨行业/热力图"
    }

    override fun loadData() {
        // With no arguments this assigns null, and the isEmpty test below then rejects it.
        market = arguments?.getString("market")
        if (arguments != null && !TextUtils.isEmpty(market)) {
            // Only the visible tab is fetched here; the other tab waits for onTabChanged.
            if (tabIndex == 0) {
                loadLedIndustries(market)
            } else {
                loadHeatMap(market)
            }
        }
    }

    private fun loadHeatMap(
            market: String?) {
        industryCall = MarketApi2.instance.getGlobalIndustryChart(market)
        if (null != industryCall) {
            industryCall!!.enqueue(object : RequestCallback2<FPageResult<GlobalIndustryData>> {
                override fun onReqSuccess(
                        globalIndustryDataFPageResult: FPageResult<GlobalIndustryData>?) {
                    // A null or empty list is ignored, which leaves the existing adapter data and
                    // heatMapLoaded unchanged.
                    if (null != globalIndustryDataFPageResult && null != globalIndustryDataFPageResult.list && !globalIndustryDataFPageResult.list.isEmpty()) {
                        heatMapLoaded = true
                        adapter.setNewData(globalIndustryDataFPageResult.list)
                        binding.heatMapList.setAdapter(adapter)
                        binding.heatMapList.refresh(0)
                    }
                }

                override fun onReqFailed(
                        code: Int, message: String?) {
                }
            })
        }
    }

    private fun loadLedIndustries(
            market: String?) {
        ledIndustryCall = MarketApi2.instance.getShowIndustry(market)
        // The isCache flag is not checked, so a cached result and a network result are both
        // applied to ledIndustryView in the same way.
        ApiCache.loadWithDefaultStrategy(ledIndustryCall, object : RequestCallback3<FPageResult<MarketIndustryItem>> {
            override fun onReqSuccess(
                    isCache: Boolean, fPageResult: FPageResult<MarketIndustryItem>?) {
                if (null != fPageResult && null != fPageResult.list && !fPageResult.list.isEmpty()) {
                    ledLoaded = true
                    // Only the lists of the first page item are shown; for example, a response
                    // whose list holds two items shows only the industries of list[0].
                    val list: List<MarketIndustry> = fPageResult.list[0].lists
                    binding.ledIndustryView.setItemsList(list)
                }
            }
        })
    }

    /**
     * Both pending requests are cancelled here unless they were already cancelled.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != industryCall) {
            if (!industryCall!!.isCanceled) {
                industryCall!!.cancel()
            }
        }
        if (null != ledIndustryCall) {
            if (!ledIndustryCall!!.isCanceled) {
                ledIndustryCall!!.cancel()
            }
        }
    }

    override fun isTrackable(): Boolean {
        return true
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.market_view_global_market_industry, this, false)
        addView(binding.root)
        binding.moreView.setOnClickListener { v: View -> onViewClick(v) }
        val tabs = arrayOf<CharSequence?>((context?.getString(R.string.market_leading_industries)),
                (context?.getString(R.string.market_heat_map)))
        binding.tabView.setPagerAdapter(tabs)
        binding.tabView.setOnTabChangeListener { index -> onTabChanged(index) }
        // Item clicks in both tabs send the same event id with the current market; the second
        // argument tells them apart: 31 for the leading-industry list, 32 for the heat map, and 30
        // for the "more" link.
        binding.ledIndustryView.setOnItemClickListener { counterId ->
            val map: MutableMap<String?, String?> = ArrayMap()
            map["market"] = market
            LbTrackerManager.reportBehaviorMap("70013", 31, counterId, map)
        }
        adapter.setOnHeatMapItemClickListener(object : GlobalHeatMapAdapter.OnHeatMapItemClickListener {
            override fun onItemClick(counterId: String?) {
                val map: MutableMap<String?, String?> = ArrayMap()
                map["market"] = market
                LbTrackerManager.reportBehaviorMap("70013", 32, counterId, map)
            }
        })
    }

    private fun onViewClick(
            v: View) {
        // Without a market, neither the tracking event nor the navigation takes place.
        if (TextUtils.isEmpty(market)) {
            return
        }
        val map: MutableMap<String?, String?> = ArrayMap()
        map["market"] = market
        // The tracked label depends on tabIndex, and the same test chooses the mode passed to the
        // activity: tab 0 opens "industry" and any other tab opens "heating_power".
        LbTrackerManager.reportBehaviorMap("70013", 30, if (tabIndex == 0) "领涨行业" else "热力图", map)
        if (tabIndex == 0) {
            NewMarketIndustryActivity.start(context, if (!TextUtils.isEmpty(market)) market else "", "", "industry")
        } else {
            NewMarketIndustryActivity.start(context, if (!TextUtils.isEmpty(market)) market else "", "", "heating_power")
        }
    }

    private fun onTabChanged(index: Int) {
        tabIndex = index
        // The placeholder is hidden on every tab change, whatever the index.
        binding.placeholderView.visibility = GONE
        when (index) {
            0 -> {
                binding.ledIndustryView.visibility = View.VISIBLE
                binding.heatMapList.visibility = View.GONE
                // A tab whose data has already loaded is only shown, not fetched again.
                if (!ledLoaded) {
                    loadLedIndustries(market)
                }
            }
            1 -> {
                binding.ledIndustryView.visibility = GONE
                binding.heatMapList.visibility = View.VISIBLE
                // The early return skips the network call once heat-map data has arrived.
                if (heatMapLoaded) {
                    return
                }
                loadHeatMap(market)
            }
            else -> {
            }
        }
    }
}
