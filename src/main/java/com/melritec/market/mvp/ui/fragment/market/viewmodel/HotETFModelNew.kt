/*
 * Builds a market-page section that ranks hot ETFs on top of an Epoxy controller, with one pager
 * page for each category. loadData fetches the rank configuration once and derives the
 * second-level tag from its first two return indicators. It then requests the top items for the
 * category at selectedIndex and stores them in itemCache under that category's key. buildModel
 * reads rankConfig, selectedIndex and itemCache to emit a header, a tab strip and a horizontal
 * carousel whose pages mirror the tabs. Tab clicks and page swipes both write selectedIndex,
 * reload that category and request a rebuild, so tabs and pages share one index.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import appcontext.AppContextHolder
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import com.melritec.common.uiLib.epoxy.CarouseHorizontalPagerItemView
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.MarketETFRankDetailActivity
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankListData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankListViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxy
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankTabChildView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankTabChildViewModel

class HotETFModelNew : BaseMarketEpoxyViewModel() {
    /**
     * Index of the shown category. Tab clicks and carousel page changes write it. It picks the
     * request key, the highlighted tab and the index passed to the detail screen.
     */
    var selectedIndex = 0
    private val accountService = RouterTable.openAccountService().build().get() as AccountService
    private var rankConfig: MarketETFRankConfig? = null
    /**
     * Maps a category key to its latest top items. loadRankData creates the entry on first success
     * and updates it in place. buildModel renders a page from it, or a placeholder when the entry
     * is missing or empty.
     */
    val itemCache = hashMapOf<String, ArrayList<MarketRankItemData>>()
    private var secTag: MarketRankSecTag? = null
    /**
     * Used both as the requested row count and as the cap on the response, so a page holds at most
     * five rows.
     */
    private val itemLimit = 5

    /**
     * Passed as the first argument of every click event reported from this section.
     */
    val trackTitle: String
        get() = "热门ETF"

    // keys of the first two return indicators
    private val indicatorKeys: List<String>
        get() = rankConfig?.returns?.let {
            // With returns [a, b, c] the result is [a.key, b.key]; with one return it holds one
            // key, and with no config it is empty.
            val list = mutableListOf<String>()
            it.forEachIndexed { index, indicator ->
                if (index < 2) {
                    list.add(indicator.key)
                }
            }
            return@let list
        } ?: mutableListOf()

    /**
     * Models are added in a fixed order: header, tab strip, carousel. The tab strip appears only
     * when the config has titles; without them the carousel is still added, but with no pages.
     */
    override fun buildModel(controller: EpoxyController?) {
        super.buildModel(controller)
        AppContextHolder.getAppContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
        controller?.apply {
            // The header carries a single first-level tag labelled with the hot-ETF string. Its
            // more action opens the detail screen for the current market and selectedIndex,
            // handing over rankConfig, which may still be null.
            add(MarketRankPoxyModel().apply {
                id("market_hot_etf_new")
                rankIndicator(
                    listOf(
                        MarketRankFirstTag(
                            "",
                            this@HotETFModelNew.context.getString(R.string.market_hot_etf),
                            arrayListOf()
                        )
                    )
                )
                setCurrentIndex(0)
                childListener(object : MarketRankPoxy.OnRankTabListener {
                    override fun onTabSelected(index: Int) {

                    }

                    override fun onMoreClick() {
                        TrackReporter.trackMarketElementClick(trackTitle, "更多") {
                            this["market_code"] = getCurrentMarket()
                            this["page_name"] = "lb_stock_market_US"
                        }
                        MarketETFRankDetailActivity.launch(
                            this@HotETFModelNew.context,
                            getCurrentMarket(),
                            selectedIndex,
                            rankConfig
                        )
                    }
                })
            })

            //tab
            rankConfig?.titles?.takeIf {
                it.isNotEmpty()
            }?.let {
                // Null titles become empty names, so the tab list keeps one entry per title and
                // tab positions line up with pager pages.
                it.map { it?.name ?: "" }
            }?.let { titles ->
                add(MarketRankTabChildViewModel().apply {
                    stringId("${getCurrentMarket()}_hotetf_first_title_new")
                    setTabTitles(titles)
                    // The night flag is taken from accountService.isDarkMode as written.
                    setNight(accountService.isDarkMode)
                    setCurrentIndex(selectedIndex)
                    setChildClickListener(object : MarketRankTabChildView.ChildClickListener {
                        override fun onChildClick(position: Int) {
                            TrackReporter.trackMarketElementClick(trackTitle, "一级分类") {
                                this["market_code"] = getCurrentMarket()
                                this["tab_lv1"] = titles[position]
                                this["page_name"] = "lb_stock_market_US"

                            }
                            // The index is set before loadRankData so the request uses the clicked
                            // category's key, then a rebuild is requested to render the new
                            // selection.
                            selectedIndex = position
                            loadRankData(true)
                            requestBuildModelCallBack?.invoke()
                        }
                    })
                })

            }

            // One page per title in title order, so page i matches tab i.
            val pagerModels = rankConfig?.titles?.takeIf {
                it.isNotEmpty()
            }?.map { data ->
                buildList<EpoxyModel<*>> {

                    add(MarketRankDataHeaderPoxyModel().apply {
                        id("Market_etf_new_header_${data.key} ${getCurrentMarket()}")
                        // Column names come from the first two return indicators, the same two
                        // whose keys are sent in the rank request.
                        titleName1(rankConfig?.returns?.get(0)?.name ?: "")
                        titleName2(rankConfig?.returns?.get(1)?.name ?: "")
                    })

                    // Without cached rows for this key, the page instead gets a spacer with -1 as
                    // width and a height of 310 dp.
                    itemCache[data.key]?.takeIf { it.isNotEmpty() }?.let { items ->
                        val tags = ArrayList(items.map { it.counter_id ?: "" })
                        items.forEachIndexed { index, item ->
                            item.indicators = item.indicators.take(2)
                            add(MarketRankDataItemPoxyModel().apply {
                                // Ids combine market, key and row index, so rows on different
                                // pages or markets do not collide.
                                id("Market_etf_new_" + getCurrentMarket() + " ${data.key} ${index}")
                                setItemData(item)
                                setSecTag(this@HotETFModelNew.secTag)
                                setPosition(index)
                                setTags(tags)
                                setClickListener {
                                    TrackReporter.trackMarketElementClick(trackTitle, "产品列表") {
                                        this["market_code"] = getCurrentMarket()
                                        this["counter_id"] = item.counter_id
                                        this["page_name"] = "lb_stock_market_US"
                                    }
                                }
                            })
                        }
                    } ?: add(SpaceViewModel().apply {
                        id("EpoxySpaceModel_hot_etf_new_empty_${data.key}")
                        spaceDecoration(
                            LayoutSize(
                                -1,
                                310.intDpToPx().toInt()
                            )
                        )
                    })
                }.let {
                    MarketRankListViewModel().apply {
                        id("etf_hot_new_pager_item_${data.key}")
                        setModels(it)
                        // All four margins are converted from dp to pixels: 16, 16, 16 and 20 dp.
                        setMargin(
                            intArrayOf(
                                16.intDpToPx().toInt(),
                                16.intDpToPx().toInt(),
                                16.intDpToPx().toInt(),
                                20.intDpToPx().toInt()
                            )
                        )
                    }
                }

            } ?: arrayListOf()

            add(CarouselHorizontalPagerItemModel().apply {
                id(getCurrentMarket() + "_etf_new")
                setPaddingEnd(-2)
                setInitialPrefetchItemCount(selectedIndex)
                // A swipe acts like a tab click: it updates selectedIndex, reloads that category
                // and requests a rebuild.
                setOnPageChangedListener {
                    selectedIndex = it
                    loadRankData(true)
                    requestBuildModelCallBack?.invoke()
                }
                setModels(pagerModels)
                setOnVisibilityChangedListener(::onCarouselPageChanged)
            })
        }
    }

    /**
     * While rankConfig is null, each call requests the config and returns early; the rank load
     * then runs from the success callback. Once the config is set, calls go straight to
     * loadRankData.
     */
    override fun loadData(forceLoad: Boolean) {
        super.loadData(forceLoad)
        rankConfig ?: run {
            ApiCache.loadWithStrategy(
                1,
                MarketApi2.instance.getEtfFilterConfig(getCurrentMarket()),
                object : RequestCallback3<MarketETFRankConfig?> {
                    override fun onReqSuccess(isFromCache: Boolean, data: MarketETFRankConfig?) {
                        super.onReqSuccess(isFromCache, data)
                        rankConfig = data
                        // secTag stays null when the config has no returns; otherwise it holds the
                        // first two return indicators.
                        secTag = rankConfig?.returns?.let {
                            MarketRankSecTag(
                                "hot_etf",
                                "",
                                "",
                                true,
                                it.subList(0, 2).toMutableList(),
                                "",
                                ""
                            )
                        }
                        // Loading here ensures indicatorKeys and the selected title key are read
                        // after rankConfig is set.
                        loadRankData(forceLoad)
                        requestBuildModelCallBack?.invoke()
                    }
                })
            return
        }
        loadRankData(forceLoad)

    }

    /**
     * Bound as the carousel's visibility listener and forwards the page position.
     */
    private fun onCarouselPageChanged(model: CarouselHorizontalPagerItemModel, view: CarouseHorizontalPagerItemView, position: Int) {
        updateModelVisibleState(position)
    }

    private fun loadRankData(needsReload: Boolean) {
        // When selectedIndex is outside titles, or there is no config, the key is empty, and
        // results are cached under the empty key.
        val title = rankConfig?.titles?.getOrNull(selectedIndex)
        val key = title?.key ?: ""
        // The key is captured before the request, so a response that arrives after the selection
        // changes is still stored under the category it was requested for.
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.searchEtfFilter(getCurrentMarket(), key, "", emptyList(), indicatorKeys, "r_chg", 1, 0, itemLimit),
            object : RequestCallback3<MarketETFRankListData> {
                override fun onReqFinish() {
                }

                override fun onReqSuccess(isCache: Boolean, data: MarketETFRankListData) {
                    val items = data.items ?: arrayListOf()
                    // If eight items come back, only the first five are kept; a null list stores
                    // an empty one, which buildModel renders as the placeholder.
                    val titleList = items.take(itemLimit)
                    // The entry is created first so updateList has a list to fill, and the same
                    // list object is kept across reloads.
                    if (!itemCache.containsKey(key)) {
                        itemCache[key] = arrayListOf()
                    }
                    itemCache[key]?.updateList(titleList)
                    requestBuildModelCallBack?.invoke()
                }

            })
    }

    private fun clearState() {
    }

    fun release() {

    }
}
