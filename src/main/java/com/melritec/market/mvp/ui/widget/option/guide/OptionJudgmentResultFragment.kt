/*
 * Shows the results of an options strategy search as a paged, refreshable list, under a header
 * that restates the inputs held in the activity's OptionGuideViewModel. Pull-to-refresh and
 * load-more both go through doRequestData, which builds the query from the view model plus the
 * filter and sort picked on this page, then merges the reply into items, with resultCount tracking
 * how many rows are loaded. Each row can toggle its counter in the watchlist, open the strategy
 * explanation, open stock detail, or trade. The trade path checks login, trade readiness and
 * password before placeOrder lazily lays a DealPane over the activity content. The bridge from
 * attachBridge supplies the query keyword and handles going back to edit, and each time the
 * fragment is shown again the header is rebuilt and a refresh starts.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import binding2.BindingAdapters.applyStockColor
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.BaseStatusBindingAdapter
import com.melritec.android.libui.recyclerview.notifyDataChanged
import com.melritec.android.mdtrade.export.inter.DealPane
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.extends_.firstOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.extends_.setData
import com.melritec.common.kotlin.extends_.setFormattedColoredText
import com.melritec.common.kotlin.extends_.setSpanBuilderText
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.rust.RustEngine
import com.melritec.market.R
import com.melritec.market.databinding.FragOptionJudgmentResultBinding
import com.melritec.market.databinding.ItemOptionStrategyResultBinding
import com.melritec.market.mvvm.entity.OptionGuideFilter
import com.melritec.market.mvvm.entity.OptionGuideSearchItem
import com.melritec.market.mvvm.entity.OptionGuideSort
import com.melritec.market.mvvm.viewmodel.OptionGuideViewModel
import com.melritec.watchlist.export.router.WatchListManagerService
import quote.format.formatPercentText
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import app.watchlist.WatchListRouter

@SuppressLint("SetTextI18n")
class OptionJudgmentResultFragment : MBaseFragment<FragOptionJudgmentResultBinding>(),
    OptionGuideContainer {
    /**
     * Created by ensureMdTradeView on the first placeOrder and reused after that; it stays null
     * until a trade is started.
     */
    private var mdTradeView: DealPane? = null

    override fun getPage(): OptionGuidePage
        = OptionGuidePage.OPTION_RESULT

    /**
     * Resolved lazily from the activity's view model store on first use, not when the fragment is
     * constructed.
     */
    private val optionViewModel: OptionGuideViewModel by lazy {
        getActivityViewModel(OptionGuideViewModel::class.java)
    }

    /**
     * This and the other services below are fetched through the router when the fragment is
     * constructed; the cast throws if the router hands back a different type.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService

    private val watchListService: WatchListManagerService =
        WatchListRouter.instance.getManagerService().build().navigation() as WatchListManagerService

    /**
     * Null until attachBridge runs; until then the query keyword falls back to an empty string and
     * the back-to-edit button does nothing.
     */
    private var bridge: OptionGuideBridge? = null
    private val tradeService: TradeService =
        RouterTable.openTradeService().build().get() as TradeService

    private val orderService: OrderService =
        OrderServiceRouter.api.getOrderService().build().navigation() as OrderService

    /**
     * Refreshed from the view model each time refreshHeader runs.
     */
    private var stockDetail: StockDetail? = null

    override fun attachBridge(bridge: OptionGuideBridge) {
        this.bridge = bridge
    }

    override fun getLayoutId(): Int = R.layout.frag_option_judgment_result

    override fun initViews() {
        mBinding?.apply {
            tvBackEdit.background =
                ShapeDrawables.createSolidDrawable(R.color.bg_color, intDpToPx(20))
            // Despite the name, this is a 1dp stroke width in pixels, shared by both outlined
            // selector buttons.
            val stockColor = intDpToPx(1)
            tvStrategyFilterType.background =
                ShapeDrawables.createSolidDrawable(
                    radius = intDpToPx(20),
                    strokeColorRes = R.color.line_color,
                    strokeWidth = stockColor
                )
            tvStrategySortType.background =
                ShapeDrawables.createSolidDrawable(
                    radius = intDpToPx(20),
                    strokeColorRes = R.color.line_color,
                    strokeWidth = stockColor
                )

            // The dialog gets the current sort so it can mark it. showSort must store the choice
            // before autoRefresh fires the refresh listener; otherwise the new query would still
            // use the old sort.
            tvStrategySortType.setTimeThrottledClickListener {
                TrackReporter.reportStockDetailElementClick(
                    getCounterId(),
                    "行情",
                    "期权",
                    "排序方式"
                )
                OptionGuideSortDialog(
                    it.context,
                    sort,
                    optionViewModel.sorts
                ).setOnSortSelectedListener {
                    showSort(it)
                    refreshLayout.autoRefresh()
                }.show()
            }

            // Same flow as the sort selector: store the filter first, then refresh so
            // doRequestData reads it.
            tvStrategyFilterType.setTimeThrottledClickListener {
                TrackReporter.reportStockDetailElementClick(
                    getCounterId(),
                    "行情",
                    "期权",
                    "策略筛选"
                )
                OptionGuideFilterDialog(
                    it.context,
                    filter,
                    optionViewModel.filters
                ).setOnItemClickListener {
                    showFilter(it)
                    refreshLayout.autoRefresh()
                }.show()
            }

            // A refresh resets resultCount to 0 and clears the no-more flag so the reply replaces
            // the list. Load-more keeps resultCount, so the reply is added to the rows already
            // shown.
            refreshLayout.setOnRefreshListener {
                resultCount = 0
                refreshLayout.setNoMoreData(false)
                doRequestData()
            }

            refreshLayout.setOnLoadMoreListener {
                doRequestData()
            }

            tvBackEdit.setTimeThrottledClickListener {
                bridge?.reset()
            }

            rvDatas.addColorDivider(intDpToPx(12))

            // Backed by the same items instance that doRequestData mutates, so a notify is enough
            // to show new rows.
            rvDatas.adapter = object : BaseStatusBindingAdapter<ItemOptionStrategyResultBinding, OptionGuideSearchItem>(items) {

                @SuppressLint("SetTextI18n")
                override fun onBindItem(itemBinding: ItemOptionStrategyResultBinding?, itemData: OptionGuideSearchItem, position: Int, baseViewHolder: BaseViewHolder?) {
                    itemBinding?.apply {
                        // The button colour depends on both the account flag and the strategy
                        // side. A new user with a buy strategy gets orange. An existing user gets
                        // green for buy and orange for sell. When no strategy matches
                        // itemData.strategy, isBuy is false and the row is treated as sell.
                        val isNewUser = accountService.isNewUser
                        val strategy = optionViewModel.strategies?.firstOrNull { strategy -> itemData.strategy == strategy.value }
                        val isBuy = strategy?.action == 0//买入策略
                        val colorId = if ((isNewUser && isBuy) || (!isNewUser && !isBuy)) R.color.color_orange_100 else R.color.color_green_100
                        // Icon reflects watchlist membership at bind time; the click handler below
                        // flips it.
                        if (watchListService.hasCounter(itemData.counter_id)) {
                            ivFollow.setImageResource(R.mipmap.common_stock_item_follow)
                        } else {
                            ivFollow.setImageResource(R.mipmap.market_iv_stock_detail_unfollow)
                        }
                        groupFollowStock.setTimeThrottledClickListener {
                            TrackReporter.reportStockDetailElementClick(
                                itemData.counter_id,
                                "行情",
                                "期权",
                                "加自选"
                            )
                            // The spinner replaces the icon while the watchlist call runs. Both
                            // callbacks restore the icon and redraw the whole list, so other rows
                            // for the same counter pick up the new state.
                            progressFollow.setVisibleOrGone(true)
                            ivFollow.setVisibleOrGone(false)
                            val callback = object : RustEngine.EngineCallback {
                                override fun onError(code: Long, msg: String) {
                                    progressFollow.setVisibleOrGone(false)
                                    ivFollow.setVisibleOrGone(true)
                                    rvDatas.notifyDataSetChangedSafely()
                                }

                                override fun onSuccess() {
                                    progressFollow.setVisibleOrGone(false)
                                    ivFollow.setVisibleOrGone(true)
                                    if (watchListService.hasCounter(itemData.counter_id)) {
                                        ivFollow.setImageResource(R.mipmap.common_stock_item_follow)
                                    } else {
                                        ivFollow.setImageResource(R.mipmap.market_iv_stock_detail_unfollow)
                                    }
                                    rvDatas.notifyDataSetChangedSafely()
                                }

                            }
                            // Toggle: remove if already followed, otherwise add; the callback
                            // rechecks membership instead of assuming the call's outcome.
                            if (watchListService.hasCounter(itemData.counter_id)) {
                                watchListService.removeStocksFromGroups(arrayListOf(itemData.counter_id), ArrayList(), true, callback)
                            } else {
                                watchListService.addStocksToGroups(arrayListOf(itemData.counter_id), ArrayList(), callback)
                            }
                        }

                        // With no matching strategy these receive null, so the image, name and
                        // action label are left empty.
                        ivDirection.loadImage(strategy?.image)
                        tvDirection.text = strategy?.name
                        btnAction.background = ShapeDrawables.createSolidDrawable(colorId, intDpToPx(20))
                        btnAction.text = strategy?.actionContent
                        tvOptionName.text = itemData.name
                        tvLastdone.text = itemData.last_done
                        tvChg.text = itemData.chg.formatPercentText(100f, 2, "+")
                        applyStockColor(tvLastdone, itemData.chg)
                        applyStockColor(tvChg, itemData.chg)

                        // Max profit is drawn in the account's rise colour and max loss in its
                        // fall colour, separated by a slash.
                        tvMaxProfitLoss.setSpanBuilderText {
                            appendText(itemData.max_profit, accountService.riseColor)
                            appendText(" / ")
                            appendText(itemData.max_loss, accountService.fallColor)
                        }
                        // Passes the possibly null strategy looked up above straight to the
                        // explanation dialog.
                        groupDirection.setTimeThrottledClickListener {
                            TrackReporter.reportStockDetailElementClick(
                                itemData.counter_id,
                                "行情",
                                "期权",
                                "策略释义"
                            )
                            OptionGuideStrategyDialog(
                                it.context, strategy
                            ).Build().show()
                        }
                        tvImpliedVolatility.text = itemData.iv.formatPercentText(100f, 2)
                        tvProfitProbability.text = itemData.probability.formatPercentText(100f, 2)
                        // Opens stock detail for this option's counter as a one-item list.
                        groupOptionClick.setTimeThrottledClickListener {
                            RouterTable.openStockDetail(0, arrayListOf(itemData.counter_id)).start()

                        }
                        // Checks run in order: a missing login or incomplete trade setup both send
                        // the user to the account status page and stop there. Only after both pass
                        // does the password check decide whether face verification runs before
                        // placeOrder.
                        btnAction.setTimeThrottledClickListener {
                            TrackReporter.reportStockDetailElementClick(
                                itemData.counter_id,
                                "行情",
                                "期权",
                                "交易按钮"
                            )
                            //未登录登录
                            if (!accountService.isTokenValid) {
                                RouterTable.openAccountStatus().build().navigation()
                                return@setTimeThrottledClickListener
                            }
                            //kyc
                            if (!accountService.isTradeReady) {
                                RouterTable.openAccountStatus().build().navigation()
                                return@setTimeThrottledClickListener
                            }
                            //是否设置密码
                            if (tradeService.isPwdSet) {
                                placeOrder(itemData.counter_id, isBuy)
                            } else {
                                tradeService.showFaceVerify(childFragmentManager, object : TradeService.VerifyCallback {
                                    override fun onSuccess() {
                                        placeOrder(itemData.counter_id, isBuy)
                                    }
                                })
                            }
                        }
                    }
                }

                // Every row uses the same layout, whatever its view type.
                override fun getLayoutResId(p0: Int): Int {
                    return R.layout.item_option_strategy_result
                }

                // Row backgrounds do not depend on data, so they are set once when the holder is
                // created, not on every bind.
                override fun onCreateBindItem(itemBinding: ItemOptionStrategyResultBinding?) {
                    super.onCreateBindItem(itemBinding)
                    itemBinding?.apply {
                        root.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, intDpToPx(8))
                        groupDirection.background = ShapeDrawables.createSolidDrawable(R.color.line_color, intDpToPx(40))
                    }
                }
            }

            refreshHeader()
        }
    }


    private var filter: OptionGuideFilter? = null
    private var sort: OptionGuideSort? = null

    /**
     * Rebuilds the title from the view model and resets sort and filter to the first options,
     * dropping any choice made on this page. Example: when isAmount is true, the price title and
     * optionViewModel.price are used; otherwise the change title and percent are used.
     */
    private fun refreshHeader() {
        mBinding.apply {
            stockDetail = optionViewModel.stockDetail
            val sorts = optionViewModel.sorts
            val filters = optionViewModel.filters
            // marketPrefix is force-unwrapped below, so a null prefix throws when the title is
            // set.
            val marketPrefix = StockMarketUtils.getMarketPrefix(stockDetail?.counter_id)
            val date = optionViewModel.expireDate?.name?:""
            val tendencyStr = optionViewModel.tendency
            // A tendency value of 1 picks the rise text; anything else, including null, picks the
            // fall text.
            val tendency = getString(
                if (tendencyStr?.value == 1) {
                    R.string.market_stock_rise_up
                } else {
                    R.string.market_stock_down_low
                }
            )
            val price = if (optionViewModel.isAmount) optionViewModel.price else optionViewModel.percent
            val investment = optionViewModel.investmentStyle?.name?:""
            val tilteRes = if (optionViewModel.isAmount) {
                R.string.option_guide_judgment_result_price_title
            } else {
                R.string.option_guide_judgment_result_chg_title
            }
            // The argument order differs by language: Chinese puts tendency and price before the
            // date, while other languages put the date first.
            if (LanguageUtils.isChineseLanguage()) {
                tvResultTitle.setFormattedColoredText(R.color.text_color_1, true, tilteRes, marketPrefix!!, tendency, price, date, investment)
            } else {
                tvResultTitle.setFormattedColoredText(R.color.text_color_1, true, tilteRes, marketPrefix!!, date, tendency, price, investment)
            }
            showSort(sorts.firstOrNull())
            showFilter(filters.firstOrNull())
        }
    }

    /**
     * The field, not the label, is what doRequestData reads, so the field must be updated before
     * any refresh.
     */
    private fun showFilter(filter: OptionGuideFilter?) {
        this.filter = filter
        mBinding.apply {
            tvStrategyFilterType.text = this@OptionJudgmentResultFragment.filter?.name
        }
    }

    private fun showSort(sort: OptionGuideSort?) {
        this.sort = sort
        mBinding.apply {
            tvStrategySortType.text = this@OptionJudgmentResultFragment.sort?.name
        }
    }

    /**
     * Builds the query from the view model, the bridge and this page's filter and sort, and sends
     * resultCount as the loaded-row count; missing values fall back to 0 or an empty string.
     */
    override fun doRequestData() {
        optionViewModel.searchOptions({
            keyword = bridge?.getCounterId()?:""
            pageIndex = optionViewModel.expireDate?.value?:0
            category = optionViewModel.price
            tendency = optionViewModel.tendency?.value?:0
            pageSize = optionViewModel.expectation?.value?:0
            strategy = filter?.value ?: 0
            expectation = resultCount
            sortOrder = optionViewModel.selectedInvestmentStyle?.value?:0
            // Fixed at 20 for every request from this page.
            sortType = 20
            filterType = sort?.value ?: 0
        }, { item, count ->
            if (attachFrame()) {
                // A resultCount of 0 (after a refresh) tells setData it is the first page. The
                // count is then taken from the merged list, so the next load-more sends the total
                // shown.
                items.setData(item, resultCount == 0)
                resultCount = items.size
                mBinding.apply {
                    // count is the total reported by the reply, not the number of rows loaded.
                    tvResultCount.text = getString(R.string.option_guide_result_count, count)
                    rvDatas.adapter.notifyDataChanged()
                    // An empty reply marks the end, which stops further load-more until the next
                    // refresh clears the flag.
                    refreshLayout.setNoMoreData(item.isEmpty())
                    refreshLayout.refreshAndFinish()
                }
            }
        })
    }

    /**
     * Owned by this fragment and shared with the adapter; only doRequestData changes it.
     */
    private val items = ArrayList<OptionGuideSearchItem>()
    private var resultCount = 0

    /**
     * Builds the trade panel only once. It is added full-size over the activity's content view
     * only when that view is a FrameLayout; otherwise mdTradeView stays null and placeOrder has no
     * effect. context!! throws if the fragment is detached.
     */
    private fun ensureMdTradeView() {
        if (mdTradeView == null) {
            activity?.run {
                val content: View? = window?.decorView?.findViewById(android.R.id.content)
                val params: FrameLayout.LayoutParams? = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val rootLayout: FrameLayout? = content as? FrameLayout
                rootLayout?.apply {
                    mdTradeView = (TradeOrderRouter.api.getMdTradeService().build().navigation()
                            as MdTradeService).getTradeHelper(this@OptionJudgmentResultFragment.context!!)
                    rootLayout.addView(mdTradeView as View?, params)
                    // Tags the panel with the option guide channel and registers this fragment as
                    // its observer owner.
                    mdTradeView?.setPageTag(CommonConst.ChannelName.OPTION_GUIDE)
                    mdTradeView?.observe(this@OptionJudgmentResultFragment, "", "1")
                }
            }
        }
    }

    /**
     * Hidden fragments keep their state, so showing the page again rebuilds the header from the
     * latest view model inputs and runs a fresh search.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshHeader()
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * The side is passed as "1" for buy and "2" for sell. The panel is reset for a new counter, and
     * also for the same counter whether it is showing or hidden, so a closed panel opens again.
     */
    private fun placeOrder(counter_id: String, isBuy: Boolean) {
        ensureMdTradeView()
        mdTradeView?.apply {
            if (counter_id != currentCounterId) {
                setCounter(counter_id, (if (isBuy) "1" else "2"))
            } else {
                setCounter(counter_id, (if (isBuy) "1" else "2"))
            }
        }
    }

    /**
     * Used for click tracking; it reads the view model's stock rather than the bridge, and returns
     * an empty string when no stock is set.
     */
    private fun getCounterId(): String {
        return optionViewModel.stockDetail?.counter_id?:""
    }
}
