/*
 * Shows a list of stocks related to the current counter on a stock detail page, with a preview
 * mode of a few rows and a full-data mode that shows every row under a header carrying the current
 * stock's price. loadData stores the counter, builds the adapter and calls updateVisibility. That
 * method hides the view for indexes, boards or disabled config, and otherwise fetches the list
 * once through loadNetData. A successful fetch fills relatedStocks, which is the adapter's own
 * backing list. getAdditionalInfo then subscribes to quote pushes, requests follow counts and
 * marks follow state. Pushes and full-detail fetches merge into quoteDetailMap, and the price
 * getters read that cache to refresh single rows or the header.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import callback.RequestCallback3
import app.warrant.detail.DataCallback
import common.view.widget.BooleanResultCallback
import helper.ViewHelper
import app.quote.SecurityInfoProvider
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.util.QuoteDetailMapper
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.dataCenter.StockStartListener
import com.melritec.common.global.entity.OvernightPrice
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StockStartWrap
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.util.FragmentLifecycleUtils
import lb.push.quote.gateway.OSLQuoteDetail.QuoteDetail
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Acts as the StockStartListener that receives follow counts in onStartResult and onFailure, and
 * as the adapter's item listener for follow and name clicks.
 */
class StockRelatedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStockDetailView(context, attrs, defStyleAttr), StockStartListener, RecommendItemAdapter.OnItemActionListener {
    //开启全数据模式
    private var fullDataMode = false

    companion object {
        /**
         * Caps the rows shown outside full-data mode; with 5 fetched stocks, 3 rows show and the
         * "more" entry becomes visible.
         */
        private const val MAX_PREVIEW_COUNT = 3
        private const val TAG = "StockRelatedViewTag"
    }

    /**
     * These lateinit views are assigned by ButterKnife.bind in init, so reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @BindView(9594)
    lateinit var mTvEntrance: TextView

    @BindView(9644)
    lateinit var mRelatedStockRv: RecyclerView

    @BindView(9643)
    lateinit var mRootView: SkinCompatLinearLayout

    @BindView(9639)
    lateinit var mContentView: SkinCompatLinearLayout

    /**
     * Header block shown only in full-data mode; updateHeader, updateHeadView and price pushes for
     * the current counter fill it.
     */
    @BindView(9640)
    lateinit var mFullDataModeHeadStockInfo: RelativeLayout

    @BindView(11331)
    lateinit var mHeadRelatedStockCode: TextView

    @BindView(11332)
    lateinit var mHeadRelatedStockName: TextView

    @BindView(11330)
    lateinit var mHeadRelatedStockChange: TextView

    @BindView(11334)
    lateinit var mHeadRelatedStockTag: TextView

    @BindView(11333)
    lateinit var mHeadRelatedStockPrice: TextView

    @BindView(9641)
    lateinit var mModuleTitle: TextView

    /**
     * Stays null until initRelatedList runs; all notify calls go through ?. so list changes made
     * earlier only touch relatedStocks.
     */
    private var recommendAdapter: RecommendItemAdapter? = null
    /**
     * Guards loadNetData so the list is requested once; only refreshData or a failed request sets
     * it back to false and allows another fetch.
     */
    private var dataLoaded3 = false
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * The adapter receives this same list object in initRelatedList, so it is only cleared and
     * refilled in place and followed by a notify call, never reassigned.
     */
    private val relatedStocks = mutableListOf<CombinedStock>()
    /**
     * Current stock, set by loadData or updateHeader; it also names the header stock that price
     * pushes are matched against.
     */
    private var counterId: String = ""
    private var stockName: String = ""
    private var statusTag: String = ""   // 市场状态文案
    /**
     * Kept across header updates, because updateHeadView only overwrites it with a non-empty
     * value.
     */
    private var prevClose: String = ""   // 昨收
    private var lastDone: String = ""    // 最新价
    /**
     * Remembers the exact list passed to subscribeQuoteDetail, so onDetachedFromWindow
     * unsubscribes the same counters, including the current one.
     */
    private var subscribedCounterIds = mutableListOf<String>()
    /**
     * Per-counter quote cache. updateQuoteDetail merges push data into it and loadStockDetail
     * merges full-detail data; refreshItemPrice and refreshHeadPrice read only from it.
     */
    private val quoteDetailMap = mutableMapOf<String, BaseQuoteDetail>()
    /**
     * When a push concerns both a listed stock and the header stock, both branches run, so the
     * cache is updated twice and both the row and the header refresh.
     */
    private val wsQuoteDetailListener = object : QuoteSubscriber<QuoteDetail> {
        override fun getLifecycleOwner2(): LifecycleOwner? {
            // Resolved from the view tree, so it is null while the view is not attached under a
            // lifecycle owner.
            return this@StockRelatedView.findViewTreeLifecycleOwner()
        }

        override fun onReceiveData(quote: QuoteDetail?) {
            quote?.apply {
                val price = this.lastDone
                if (relatedStocks.any { it.counter_id == quote.counterId }) {
                    updateQuoteDetail(quote)
                    refreshItemPrice(quote.counterId)
                }
                if (this@StockRelatedView.counterId == quote.counterId) {
                    updateQuoteDetail(quote)
                    refreshHeadPrice(quote.counterId)
                }
            }
        }

        override fun onSubscribe() {
        }

        override fun onUnSubscribe() {
        }

        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 102
        }
    }
    /**
     * Exposes the same listener object that this view subscribes and unsubscribes with.
     */
    val mWsQuoteDetail: QuoteSubscriber<QuoteDetail>
        get() = wsQuoteDetailListener

    private lateinit var followAgentService: FollowAgentService

    override fun getSensorModeName(): String {
        return "大家也在关注"
    }

    init {
        // Inflating into this view with attachToRoot true must come before ButterKnife.bind, and
        // binding must come before any listener or colour is set on the views.
        LayoutInflater.from(context).inflate(R.layout.detail_related_layout, this, true)
        ButterKnife.bind(this, this)
        mTvEntrance.setOnClickListener(::onMoreClick)
        // The router target is cast directly, so any other target type throws ClassCastException
        // during construction.
        followAgentService = RouterTable.openFollowAgentService().navigation().target() as FollowAgentService
        mModuleTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        ViewHelper.applyTextStyle(mModuleTitle)

        mHeadRelatedStockName.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        ViewHelper.applyTextStyle(mHeadRelatedStockName)

        mHeadRelatedStockPrice.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
    }


    /**
     * A null lists field leaves everything as it was, with no clear and no visibility change.
     * Otherwise it drops stocks the user already follows and maps the rest to rows with an unknown
     * count. Full-data mode keeps every row, and preview mode keeps the first MAX_PREVIEW_COUNT.
     * Example: 5 fetched with 1 followed gives 4 mapped, 3 rows shown and the more entry visible.
     */
    private fun bindStockData(mStockData: RecommendedStockData) {
        mStockData.lists?.let {
            relatedStocks.clear()
            val filteredStocks = it.filter { stock ->
                !followAgentService.isFollowingAgent(stock.counter_id)
            }

            // focusCount -1 means no count yet, and isMyFocus false is provisional. onStartResult
            // and getAdditionalInfo replace both values.
            val mappedStocks = filteredStocks.map { stock ->
                CombinedStock(
                    counter_id = stock.counter_id,
                    name = stock.name,
                    market = stock.market,
                    code = stock.code,
                    intro = stock.intro,
                    last_done = stock.last_done,
                    prev_close = stock.prev_close,
                    extend_state = stock.extend_state,
                    labels = stock.labels,
                    state_label = stock.state_label,
                    focusCount = -1,
                    isMyFocus = false
                )
            }
            if (fullDataMode) {
                relatedStocks.addAll(mappedStocks)
            } else {
                // With 2 mapped stocks previewCount is 2, and with 7 it is 3.
                val previewCount = minOf(mappedStocks.size, MAX_PREVIEW_COUNT)
                for (i in 0 until previewCount) {
                    relatedStocks.add(mappedStocks[i])
                }
            }

            // 显示或隐藏查看更多按钮
            mTvEntrance.visibility = if (!fullDataMode && mappedStocks.size > MAX_PREVIEW_COUNT) View.VISIBLE else View.GONE
            // Only preview mode hides the whole view when nothing is left after filtering;
            // full-data mode stays visible with its header. Nothing here sets the view back to
            // VISIBLE.
            if (!fullDataMode && relatedStocks.size == 0) {
                visibility = View.GONE
            }
            recommendAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * The view is hidden for index or board counters and when either config flag is off. Otherwise
     * it is shown, and the network load starts only if this counter's data has not been requested
     * yet.
     */
    private fun updateVisibility() {
        if (StockMarketUtils.isIndexOrBoard(counterId) || !isRelatedEnabled()) {
            this@StockRelatedView.visibility = View.GONE
        } else {
            this@StockRelatedView.visibility = View.VISIBLE
            if (!dataLoaded3) {
                dataLoaded3 = true
                loadNetData()
            }
        }
    }

    /**
     * @return 用于展示的最新价
     */
    private fun getLastDoneForDisplay(
        counterId: String,
        baseInfoProvide: SecurityInfoProvider,
        stockDetail: StockDetail?
    ): String {
        // The price source depends on market and status. US with isStatus207 takes the detail's
        // overnight last_done, which is empty when the detail is null. US with a tradable status
        // takes market_price when it is non-empty, falling back to the provider's lastDone. Every
        // other case takes the provider's lastDone.
        val lastDone = if (StockMarketUtils.isUsCounter(counterId) && StockMarketUtils.isStatus207(baseInfoProvide.tradeStatus)) {
            stockDetail?.overnight_price?.last_done ?: ""
        } else if (
            StockMarketUtils.isUsCounter(counterId) &&
            StockMarketUtils.isTradableStatus(baseInfoProvide.tradeStatus, true)
        ) {
            stockDetail?.market_price.takeIf { !it.isNullOrEmpty() } ?: baseInfoProvide.lastDone
        } else {
            baseInfoProvide.lastDone
        }

        return lastDone ?: ""
    }

    /**
     * Mirrors the price choice above for the previous close. The 207 case uses overnightPrevClose,
     * and the tradable US case lets choosePriceText pick between pretradeClose and lastDone for
     * the status.
     */
    private fun getPreCloseForDisplay(counterId: String, baseInfoProvide: SecurityInfoProvider): String {
        val prevClose = when {
            StockMarketUtils.isUsCounter(counterId) && StockMarketUtils.isStatus207(baseInfoProvide.tradeStatus) -> {
                baseInfoProvide.overnightPrevClose
            }
            StockMarketUtils.isUsCounter(counterId) && StockMarketUtils.isTradableStatus(baseInfoProvide.tradeStatus, true) -> {
                StockMarketUtils.choosePriceText(
                    baseInfoProvide.tradeStatus,
                    baseInfoProvide.pretradeClose,
                    baseInfoProvide.lastDone
                )
            }
            else -> {
                baseInfoProvide.preClose
            }
        }
        return prevClose ?: ""
    }

    /**
     * Only US counters that are not indexes or boards and have a detail get a tag. Pre-market, 207
     * and post-market statuses map to string resources, and anything else yields "", which hides
     * the tag.
     */
    private fun getStatusTextForStock(
        counterId: String,
        stockDetail: StockDetail?
    ): String {
        return if (StockMarketUtils.isIndexOrBoard(counterId) || !StockMarketUtils.isUsCounter(counterId)) {
            ""
        } else {
            // 只有美股才返回 状态 Tag
            if (stockDetail == null) {
                ""
            } else if (StockMarketUtils.isPreMarketStatus(stockDetail.trade_status)) {
                AppContextHolder.getAppContext().getString(R.string.market_trade_status_us_prev)
            } else if (StockMarketUtils.isStatus207(stockDetail.trade_status)) {
                AppContextHolder.getAppContext().getString(R.string.market_trade_status_us_overnight)
            } else if (StockMarketUtils.isPostMarketStatus(stockDetail.trade_status)) {
                AppContextHolder.getAppContext().getString(R.string.market_trade_status_us_after)
            } else {
                ""
            }
        }
    }

    /**
     * Applies the same rules as getLastDoneForDisplay but reads from a cached BaseQuoteDetail, so
     * changes to one should be matched in the other. A missing overnight block yields "".
     */
    private fun getLastDonePrice(detail: BaseQuoteDetail): String {
        val lastDone = if (StockMarketUtils.isUsCounter(detail.counter_id) && StockMarketUtils.isStatus207(detail.trade_status)) {
            detail.overnight_price?.last_done
        } else if (
            StockMarketUtils.isUsCounter(detail.counter_id) &&
            StockMarketUtils.isTradableStatus(detail.trade_status, true)
        ) {
            detail.market_price.takeIf { !it.isNullOrEmpty() } ?: detail.last_done
        } else {
            detail.last_done
        }

        return lastDone ?: ""
    }

    /**
     * Cache-based twin of getPreCloseForDisplay; in the 207 case it reads
     * overnight_price.prev_close, which is "" when no overnight block exists.
     */
    private fun getPrevClosePrice(detail: BaseQuoteDetail): String {
        val prevClose = when {
            StockMarketUtils.isUsCounter(detail.counter_id) && StockMarketUtils.isStatus207(detail.trade_status) -> {
                detail.overnight_price?.prev_close
            }
            StockMarketUtils.isUsCounter(detail.counter_id) && StockMarketUtils.isTradableStatus(detail.trade_status, true) -> {
                StockMarketUtils.choosePriceText(
                    detail.trade_status,
                    detail.pretrade_close,
                    detail.last_done
                )
            }
            else -> {
                detail.prev_close
            }
        }
        return prevClose ?: ""
    }

    /**
     * Same mapping as getStatusTextForStock, reading trade_status from the cache entry; no null
     * case exists because the entry is always present here.
     */
    private fun getStatusText(detail: BaseQuoteDetail): String {
        return if (StockMarketUtils.isIndexOrBoard(detail.counter_id) || !StockMarketUtils.isUsCounter(detail.counter_id)) {
            ""
        } else {
            // 只有美股才返回 状态 Tag
            if (StockMarketUtils.isPreMarketStatus(detail.trade_status)) {
                AppContextHolder.getAppContext().getString(R.string.market_trade_status_us_prev)
            } else if (StockMarketUtils.isStatus207(detail.trade_status)) {
                AppContextHolder.getAppContext().getString(R.string.market_trade_status_us_overnight)
            } else if (StockMarketUtils.isPostMarketStatus(detail.trade_status)) {
                AppContextHolder.getAppContext().getString(R.string.market_trade_status_us_after)
            } else {
                ""
            }
        }
    }

    /**
     * Builds the adapter only once, so calling loadData again for another counter reuses the same
     * adapter and the same relatedStocks list.
     */
    private fun initRelatedList() {
        if (recommendAdapter == null) {
            mRelatedStockRv.layoutManager = LinearLayoutManager(context)
            // With no item animator, notifyItemChanged from frequent price pushes redraws rows
            // without a change animation.
            mRelatedStockRv.itemAnimator = null // 禁用默认动画
            recommendAdapter = RecommendItemAdapter(context, relatedStocks).apply {
                setOnItemActionListener(this@StockRelatedView)
            }
            mRelatedStockRv.adapter = recommendAdapter
        }
    }

    /**
     * Both switches must be on; the two keys differ in letter case and are looked up exactly as
     * written.
     */
    private fun isRelatedEnabled(): Boolean {
        return AppConfigManager.getInstance().isConfigEnabled("People_Also_Like")
                && ConfigManager.getInstance().isFeatureEnabled("People_also_like")
    }

    /**
     * When no lifecycle owner can be resolved, no request is sent but dataLoaded3 stays true, so
     * another attempt happens only after refreshData.
     */
    private fun loadNetData(){
        val stockId = this.counterId
        val requestCall = MarketApi2.instance.getRelatedStocks(stockId)
        val lifecycleOwner = FragmentLifecycleUtils.resolveLifecycleOwner(context,this) ?: return
        requestCall.bindLifecycle(lifecycleOwner)
        requestCall.enqueue(
                object : RequestCallback3<RecommendedStockData?> {
                    // A null body is ignored. bindStockData must run before getAdditionalInfo,
                    // because the subscription and count requests are built from the freshly
                    // filled relatedStocks.
                    override fun onReqSuccess(stockData: RecommendedStockData?) {
                        super.onReqSuccess(stockData)
                        stockData?.let {
                            LogUtils.debug(
                                TAG,
                                "loadNetData stockData is ${stockData}"
                            )
                            LogUtils.debug(
                                TAG,
                                "loadNetData stockData list size is ${stockData.lists?.size}"
                            )
                            bindStockData(stockData)
                            getAdditionalInfo()
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        super.onReqFailed(code, message)
                        // Clearing the flag lets the next updateVisibility, from loadData or
                        // refreshData, request the list again.
                        dataLoaded3 = false
                    }
                }
            )
    }

    /**
     * Fetches the full detail for one counter and merges it into that counter's cache entry,
     * creating the entry if needed. It then refreshes the matching row and, if the counter is the
     * current one, the header. Any exception during the merge is printed and swallowed, leaving
     * the cache partly updated.
     */
    private fun loadStockDetail(reloadCounterId: String) {

        QuoteDataCenter.getInstance().getStockDetail(
            reloadCounterId,
            object : DataCallback<StockDetail>() {
                override fun onSuccess(netData: StockDetail) {
                    try {
                        netData.let {
                            val baseQuoteDetail = quoteDetailMap.getOrPut(it.counter_id) {
                                BaseQuoteDetail()
                            }
                            // The overnight object must exist first, because the assignments below
                            // go through ?. and would otherwise do nothing.
                            if (baseQuoteDetail.overnight_price == null) {
                                baseQuoteDetail.overnight_price = OvernightPrice()
                            }
                            it.overnight_price?.let{ data ->
                                baseQuoteDetail.overnight_price?.prev_close = data.prev_close
                                // Overnight last done is taken from the overnight block of the
                                // detail, so a price shows until an overnight push arrives.
                                baseQuoteDetail.overnight_price?.last_done = data.last_done
                            }

                            baseQuoteDetail.prev_close = it.prev_close
                            baseQuoteDetail.last_done = it.last_done
                            baseQuoteDetail.trade_status = it.trade_status
                            baseQuoteDetail.pretrade_close = it.pretrade_close // 推算 延长交易时段 昨收价
                            baseQuoteDetail.market_price = it.market_price // 推算 延长交易时段 最新价
                            baseQuoteDetail.counter_id = it.counter_id
                            quoteDetailMap.put(it.counter_id, baseQuoteDetail)
                            if (relatedStocks.any { item -> item.counter_id == it.counter_id }) {
                                refreshItemPrice(it.counter_id)
                            }
                            if (counterId == it.counter_id) {
                                refreshHeadPrice(it.counter_id)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onResultCode(failMessage: String, failCode: Int) {
                    super.onResultCode(failMessage, failCode)
                }
            }
        )
    }

    /**
     * A non-empty prevClose replaces the stored one, while lastDone and statusTag always replace
     * theirs. The change percent is recomputed only when both prices parse to non-zero. Example:
     * last 12.346 and prev 12 give 0.346/12*100 ≈ 2.883, which rounds HALF_UP to 2.88. If either
     * price is zero or unparsable, the change text keeps its previous value.
     */
    private fun updateHeadView(prevClose: String, lastDone: String, statusTag: String) {
        if(prevClose.isNotEmpty()) {
            this.prevClose = prevClose
        }
        this.lastDone = lastDone
        this.statusTag = statusTag

        val floatLastDone = lastDone.toFloatOrNull() ?: 0F
        val floatPrevClose = this.prevClose.toFloatOrNull() ?: 0F
        if (floatPrevClose != 0F && floatLastDone != 0F) {
            val floatRate = BigDecimal(((floatLastDone - floatPrevClose) / floatPrevClose * 100).toDouble())
                .setScale(2, RoundingMode.HALF_UP)
                .toFloat()
            StockTextStyler.setChangePercent(context, mHeadRelatedStockChange, floatRate)
        }
        // Shows the stored price string as is, with no formatting or rounding.
        mHeadRelatedStockPrice.text = "${this.lastDone}"
        if(this.statusTag.isNotEmpty()){
            mHeadRelatedStockTag.visibility = View.VISIBLE
            mHeadRelatedStockTag.text = "${this.statusTag}"
            mHeadRelatedStockTag.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            mHeadRelatedStockTag.setBackgroundResource(R.drawable.related_labels_bg)
        }else{
            mHeadRelatedStockTag.visibility = View.GONE
        }
    }

    /**
     * Does nothing without a cache entry or when the chosen last price is empty, so an empty price
     * never blanks the header.
     */
    private fun refreshHeadPrice(counterId: String) {
        val detail = quoteDetailMap[counterId] ?: return

        val lastDone: String = getLastDonePrice(detail)
        val prevClose: String = getPrevClosePrice(detail)
        val statusTag: String = getStatusText(detail)

        if (lastDone.isNotEmpty()) {
            updateHeadView(prevClose,lastDone,statusTag)
        }
    }

    /**
     * Updates the matching row in place and notifies only that index. prev_close keeps its old
     * value when the new one is empty, but state_label is always replaced, even by "". Counters
     * not in the list are ignored.
     */
    private fun refreshItemPrice(counterId: String) {
        val detail = quoteDetailMap[counterId] ?: return
        
        val status = getStatusText(detail)
        val lastDone: String = getLastDonePrice(detail)
        val prevClose: String = getPrevClosePrice(detail)

        if (lastDone.isNotEmpty()) {
            relatedStocks.indexOfFirst { it.counter_id == counterId }.takeIf { it >= 0 }?.let { index ->
                relatedStocks[index].apply {
                    this.last_done = lastDone
                    // 只有当prevClose不为空时才更新
                    if (prevClose.isNotEmpty()) {
                        this.prev_close = prevClose
                    }
                    this.state_label = status
                }
                recommendAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Must run after bindStockData. The list is the related ids plus the current counter, so with
     * no related rows only the current counter is subscribed. The same list is sent for follow
     * counts, and each row's follow flag is recomputed from the service.
     */
    private fun getAdditionalInfo() {
        subscribedCounterIds.clear()
        subscribedCounterIds = relatedStocks.map { it.counter_id }.toMutableList()
        subscribedCounterIds.add(counterId)

        // ws 订阅
        QuoteDataCenter.getInstance().subscribeQuoteDetail(subscribedCounterIds, wsQuoteDetailListener)

        // start
        StockFollowCountDataCenter.instance.fetchCountsWithCallback(subscribedCounterIds, this)

        // follow
        relatedStocks.forEach { stock ->
            stock.isMyFocus = followAgentService.isFollowingAgent(stock.counter_id)
        }
        recommendAdapter?.notifyDataSetChanged()
    }

    /**
     * Captures the old status before the mapper writes the push into the entry. A changed status,
     * which includes the first push for a new entry whose status differs, triggers
     * loadStockDetail. That call refills prev close, pretrade close, market price and overnight
     * fields from the full detail.
     */
    override fun updateQuoteDetail(data: QuoteDetail) {
        val baseQuoteDetail = quoteDetailMap.getOrPut(data.counterId) { BaseQuoteDetail() }
        val baseQuoteDetailTradeStatus = baseQuoteDetail.trade_status
        QuoteDetailMapper.updateFromQuoteDetail(data, baseQuoteDetail)
        baseQuoteDetail.counter_id = data.counterId
        quoteDetailMap[data.counterId] = baseQuoteDetail

        if (baseQuoteDetailTradeStatus != baseQuoteDetail.trade_status) {
            loadStockDetail(data.counterId)
        }
    }

    /**
     * Does nothing in full-data mode. Otherwise it derives the previous close, last price and
     * status tag from the security info provider and detail, reports the click, and opens the
     * related-stocks route with them. Without a provider it only logs.
     */
    private fun onMoreClick(view: View) {
        if (fullDataMode) {
            // 全数据模式下不跳转
        } else {
            val baseInfoProvide = getiBaseSecurityInfoProvide()
            if (baseInfoProvide != null) {
                val preClose: String = getPreCloseForDisplay(counterId, baseInfoProvide)
                val lastDone: String = getLastDoneForDisplay(counterId,baseInfoProvide, stockDetailInterface.stockDetail)
                val statusTag: String = getStatusTextForStock(counterId,stockDetailInterface.stockDetail)
                TrackReporter.reportStockDetailElementClick(counterId, "大家也在关注", "更多", "")
                RouterTable.openRelatedStocks(counterId, stockDetail.stock_name, preClose, lastDone, statusTag).navigation()
            } else {
                LogUtils.info(TAG, "Failed to navigate to single page because iBaseSecurityInfoProvide is null when mCounterId: $counterId")
            }
        }
    }

    override fun onFailure(code: Int, message: String?) {
        LogUtils.error(TAG, "get focus count fail message:$message")
    }

    /**
     * Builds a counter-to-count map in which null ids become "" and null or unparsable counts
     * become 0; for duplicate ids the last entry wins. Rows missing from the map keep their
     * current focusCount, which is -1 if no count has arrived yet. A null result or null list
     * changes nothing.
     */
    override fun onStartResult(result: StockStartWrap?) {
        result?.stars?.let { starList ->
            val starMap = starList.associate {
                it.counter_id.orEmpty() to (it.count?.parseIntOrZero() ?: 0)
            }

            relatedStocks.forEach { stock ->
                starMap[stock.counter_id]?.let {
                    stock.focusCount = it
                }
            }
            recommendAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Unsubscribes the list stored by the last getAdditionalInfo call, using the same listener
     * object that was subscribed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        volcengineService.i("StockRelatedView", "onDetachedFromWindow")
        QuoteDataCenter.getInstance().unsubscribeQuoteDetail(subscribedCounterIds, wsQuoteDetailListener)
    }

    /**
     * Clearing the flag first makes updateVisibility fetch again whenever the view is allowed to
     * show.
     */
    override fun refreshData() {
        dataLoaded3 = false
        updateVisibility()
    }


    // 公开方法，用于外部控制是否开启全数据模式
    fun setFullDataMode(isFullDataMode: Boolean) {
        // Only sets the flag and styling; rows already bound keep their count until the next
        // bindStockData, so set the mode before data loads. Switching back does not reset the view
        // background or mRootView padding.
        fullDataMode = isFullDataMode
        if(fullDataMode){
            setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
            mTvEntrance.visibility = View.GONE
            mRootView.setPadding(0, 0, 0, 0)
            mContentView.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_front_bg_color_1_r2_top))
            mRelatedStockRv.setPadding(0,0,0,DensityUtils.dp(16f))
            mRelatedStockRv.clipToPadding = false
            mFullDataModeHeadStockInfo.visibility = View.VISIBLE
            mModuleTitle.visibility = View.GONE
        }else{
            // Preview mode shows the entry unconditionally here; bindStockData later hides it when
            // 3 or fewer stocks remain.
            mTvEntrance.visibility = View.VISIBLE
            mContentView.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_front_bg_color1))
            mRelatedStockRv.setPadding(0, 0, 0, DensityUtils.dp(11f))
            mFullDataModeHeadStockInfo.visibility = View.GONE
            mModuleTitle.visibility = View.VISIBLE
        }
    }

    /**
     * 设置视图的margin值
     */
    fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Views whose layout params do not support margins are left untouched.
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(left, top, right, bottom)
            view.layoutParams = layoutParams
        }
    }

    /**
     * The action depends on the row's current isMyFocus. Both callbacks ignore the success flag
     * and re-read the follow state from the service, so the row matches the service either way.
     * Each then refetches counts for the related rows only, without the current counter.
     */
    override fun onFollowClick(item: CombinedStock) {
        TrackReporter.reportStockDetailElementClick(counterId, "大家也在关注", "关注", "")
        if (!item.isMyFocus) {
            followAgentService.followAgent(item.name, item.counter_id, object : BooleanResultCallback {
                override fun onResult(success: Boolean) {
                    // The row is found again by id rather than by a stored position.
                    relatedStocks.indexOfFirst { it.counter_id == item.counter_id }.takeIf { it >= 0 }?.let {
                        relatedStocks[it].apply {
                            this.isMyFocus = followAgentService.isFollowingAgent(this.counter_id)
                        }
                        recommendAdapter?.notifyItemChanged(it)
                    }
                    val watchList = relatedStocks.map { it.counter_id }

                    // start
                    StockFollowCountDataCenter.instance.fetchCountsWithCallback(watchList, this@StockRelatedView)
                }
            })
        } else {
            followAgentService.unfollowAgent(item.counter_id, object : BooleanResultCallback {
                override fun onResult(success: Boolean) {
                    relatedStocks.indexOfFirst { it.counter_id == item.counter_id }.takeIf { it >= 0 }?.let {
                        relatedStocks[it].apply {
                            this.isMyFocus = followAgentService.isFollowingAgent(this.counter_id)
                        }
                        recommendAdapter?.notifyItemChanged(it)
                    }
                    // 重新请求一下start列表
                    val watchList = relatedStocks.map { it.counter_id }

                    // start
                    StockFollowCountDataCenter.instance.fetchCountsWithCallback(watchList, this@StockRelatedView)
                }
            })
        }
    }

    /**
     * dataLoaded3 is not reset here, so a new counterId triggers a fetch only if no successful
     * request was made before or refreshData has reset the flag.
     */
    override fun loadData(counterId: String) {
        this.counterId = counterId

        initRelatedList()
        updateVisibility()
    }

    /**
     * Opens the detail page with a one-element symbol list at position 0.
     */
    override fun onStockNameClick(item: CombinedStock) {
        TrackReporter.reportStockDetailElementClick(counterId, "大家也在关注", "标的名称", item.counter_id)
        val symbolList = arrayListOf(item.counter_id)
        RouterTable.openStockDetail(0, symbolList).navigation()
    }

    /**
     * Fills the full-data header directly and starts no network request. The code text is split
     * into market code and code-only parts of counterId, and the prices go through updateHeadView,
     * which computes the change.
     */
    fun updateHeader(counterId: String, stockName: String, prevClose: String, lastDone: String, statusTag: String) {
        this.counterId = counterId
        this.stockName = stockName
        this.statusTag = statusTag
        
        mHeadRelatedStockName.text = this.stockName
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        val symbolCode = StockMarketUtils.getCodeOnly(counterId)
        StockTextStyler.setMarketPrefixedText(context, mHeadRelatedStockCode, marketCode, symbolCode)
        
        updateHeadView(prevClose, lastDone, this.statusTag)
    }
}
