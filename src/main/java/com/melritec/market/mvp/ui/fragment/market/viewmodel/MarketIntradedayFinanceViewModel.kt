/*
 * Builds the market page's intraday-financing section as Epoxy models: a header, a title row and
 * up to one list of ranked items. Per-market fetching is delegated to one RankDataHelper per
 * market, kept in a map. The helper first fetches a rank config, and that config's indicators
 * drive both the ranking request and the item models. When a load finishes, buildModel calls
 * invalidate(), so the next build renders from the data the helper has stored. Both requests share
 * the helper's loading flag, so only one of them can be in flight at a time.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.MarketIntradedayFinanceActivity
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankList
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketDayFinanceItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIntradayFinanceModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankListViewModel
import com.melritec.market.mvvm.viewmodel.IntradedayFinanceViewModel
import app.trade.market.MarketListView
import kotlinx.coroutines.CoroutineScope
import appcontext.AppContextHolder

class MarketIntradedayFinanceViewModel : BaseMarketEpoxyViewModel(), MarketListView {
    /**
     * Resolved through the router when the view model is created; buildModel renders nothing while
     * it has no selected capital.
     */
    private val accountService = RouterTable.openAccountService().getRoute().get() as AccountService
    /**
     * Keyed by market code. The helper for a market is reused across builds, so its config and
     * items persist between rebuilds.
     */
    private val rankHelpers = HashMap<String, RankDataHelper>()

    override fun buildModel(controller: EpoxyController?) {
        accountService.selectedCapital ?: return
        // With no configured market, the empty string is used as the key and as the request
        // market.
        val market = mConfig?.getCurrentMarket() ?: ""
        if (!this.rankHelpers.containsKey(market)) {
            this.rankHelpers[market] = RankDataHelper(this.viewModelScope, market)
        }
        val helper = this.rankHelpers[market] ?: return
        val config = helper.config
        if (config == null) {
            if (this.canLoadDataOnBuildModel()) {
                // Nothing is shown until a config exists. The ranks are chained after the config
                // because the rank request reads its keys from that config.
                helper.loadConfig {
                    helper.loadConfigAndRanks {
                        this@MarketIntradedayFinanceViewModel.invalidate()
                    }
                }
            }
            return
        }
        // loaded becomes true when the rank response had null or empty lists, and from then on
        // this market gets no models at all.
        if (helper.loaded) {
            return
        }
        // Starts a fetch but still renders this pass, so an empty result shows the header, the
        // title row and a placeholder space.
        if (helper.rankItems.get(market).isNullOrEmpty() && this.canLoadDataOnBuildModel()) {
            helper.loadConfigAndRanks {
                this@MarketIntradedayFinanceViewModel.invalidate()
            }
        }

        val padding = AppContextHolder.getContext()
                .resources.getDimensionPixelSize(com.melritec.market.R.dimen.common_list_item_padding_vertical_20)
        controller?.let {
            CommonHeaderViewModelImpl().apply {
                setIdString("market_intrade_day_finance")
                setTitleRes(com.melritec.market.R.string.wealth_function_menu_intraday_financing)
                setPadding(intArrayOf(padding, 16.toPx()))
                // Opens the full list for the same market this section was built for.
                setShowButtonClick(View.OnClickListener {
                    MarketIntradedayFinanceActivity.start(context, market)
                })
            }.let { header -> it.add(header) }

            val models = mutableListOf<EpoxyModel<out Any?>>()
            this.run {
                MarketIntradayFinanceModel()
                        .apply {
                            id("market_intrade_day_finance_title")
                            // The title row uses the names of the first three indicators of the
                            // config's first list; a missing index yields null rather than
                            // throwing.
                            setTabTitle(config.lists?.getOrNull(0)?.indicators?.getOrNull(0)?.name)
                            setTabCode(config.lists?.getOrNull(0)?.indicators?.getOrNull(1)?.name)
                            setMarketName(config.lists?.getOrNull(0)?.indicators?.getOrNull(2)?.name)
                        }
            }.let {
                models.add(it)
            }

            helper.rankItems.get(market)
                    .let { items ->
                if (items.isNullOrEmpty()) {
                    // A fixed 255 dp blank keeps the card's height while items are absent.
                    SpaceViewModel().apply {
                        id("EpoxySpaceModel_line $market")
                        spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 255.intDpToPx().toInt()))
                    }.let { item ->
                        models.add(item)
                    }
                } else {
                    // Every item model receives a copy of the full symbol list, e.g. items A, B, C
                    // give each model the names [A, B, C].
                    val symbols = mutableListOf<String>()
                    items.forEach {
                        symbols.add(it.counter_id)
                    }
                    items?.forEachIndexed(action = { index, dayFinanceRankItem ->
                        MarketDayFinanceItemPoxyModel()
                                .apply {
                                    // The id combines symbol and index, e.g. the second item B
                                    // gets "market_intrade_day_finance_item_B_1", so equal symbols
                                    // at different positions stay distinct.
                                    id("market_intrade_day_finance_item_${dayFinanceRankItem.counter_id}_$index")
                                    rankItem(dayFinanceRankItem)
                                    position(index)
                                    names(ArrayList(symbols))
                                    indicators(config.lists?.getOrNull(0)?.indicators)
                                }.let {
                                    models.add(it)
                                }
                    })
                }
            }
            MarketRankListViewModel().apply {
                id("market_intrade_day_finance_list")
                setModels(models)
                // These are 16, 0, 16 and 20 dp, each converted to pixels.
                setMargin(intArrayOf(16.intDpToPx().toInt(), 0.intDpToPx().toInt(), 16.intDpToPx().toInt(), 20.intDpToPx().toInt()))
                // Only the visibility state is passed on to the base class; the model and view
                // arguments are ignored.
                onVisibilityStateChanged { model, view, visibilityState ->
                    this@MarketIntradedayFinanceViewModel.updateModelVisibleState(visibilityState)
                }
            }.let { listModel ->
                it.add(listModel)
            }
            return
        }
    }

    /**
     * Keeps the config, the fetched items and the request flags for one market.
     */
    private class RankDataHelper(val viewModelScope: CoroutineScope, val market: String) {
        private val api = MarketApi2.instance
        var config: DayFinanceRankConfig? = null
        /**
         * Shared by both loaders, so a second call made while either request is pending returns
         * without firing its callback.
         */
        private var loading = false
        // set when the rank request came back without items
        var loaded = false
        /**
         * Only the helper's own market is ever used as a key.
         */
        val rankItems = hashMapOf<String, ArrayList<DayFinanceRankItem>>()

        fun loadConfigAndRanks(call: () -> Unit) {
            if (loading) {
                return
            }
            loading = true
            // Each key is null when the config lacks that list or indicator.
            val keys = arrayOf(config?.lists?.getOrNull(0)?.indicators?.getOrNull(0)?.key,
                    config?.lists?.getOrNull(0)?.indicators?.getOrNull(1)?.key,
                    config?.lists?.getOrNull(0)?.indicators?.getOrNull(2)?.key)
            // The first key and "desc" are passed with 0 and 5, so the ranking follows the first
            // indicator.
            ApiCache.loadWithStrategy(1,
                    api.getDayFinancingRankLists(market, keys, keys[0], "desc", 0, 5),
                    object : RequestCallback3<DayFinanceRankList> {
                        override fun onReqSuccess(cache: Boolean, data: DayFinanceRankList?) {
                            // A null payload changes nothing except clearing loading.
                            if (data == null) {
                                loading = false
                                return
                            }
                            // Derived from the response list before the stored items are replaced.
                            this@RankDataHelper.loaded = data.lists?.isEmpty()?:true
                            // A fresh list replaces the previous results rather than appending to
                            // them.
                            rankItems.put(market, ArrayList())
                            data.lists?.let { rankItems.get(market)?.addAll(it) }
                            // The callback, and so invalidate(), runs only when at least one item
                            // arrived.
                            if (rankItems.get(market)?.isNotEmpty() == true) {
                                loading = false
                                call()
                            }
                        }

                        override fun onReqFailed(code: Int, message: String?) {
                            loading = false
                        }
                    })
        }

        fun loadConfig( call: () -> Unit) {
            if (loading) {
                return
            }
            loading = true
            ApiCache.loadWithDefaultStrategy(api.getDayFinancingRankConfig(market), object : RequestCallback3<DayFinanceRankConfig> {
                override fun onReqSuccess(cache: Boolean, data: DayFinanceRankConfig) {
                    this@RankDataHelper.config = data
                    // Also published into the shared rankConfigCache under the same market key.
                    IntradedayFinanceViewModel.rankConfigCache.put(market, data)
                    // Cleared before the callback because the callback buildModel passes calls
                    // loadConfigAndRanks, which would return at once while loading is still set.
                    loading = false
                    call()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    loading = false
                }
            })
        }

    }
}
