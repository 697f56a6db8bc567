/*
 * Shows a security's parameter grid and lets a tap cycle how many rows it shows: two, all (wrap
 * content), then one, saving the choice in MarketPreferences. Detail callbacks from the base view
 * (stock, warrant, option, quote detail, market clear) all end in refreshContent, which binds the
 * grid for the security's kind. For warrants and options the underlying's stock detail is also
 * subscribed, so the grid can show both. Whenever the grid holds a bid/ask ratio item, depth data
 * is subscribed and passed through a shared flow. A background collector turns each depth into a
 * ratio, writes it onto the stock detail and refreshes on the main thread. Attach and detach
 * create and tear down the coroutine scope, the EventBus registration and the depth subscription.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.TrackUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.MarketViewParamDetailBinding
import com.melritec.market.mvp.manager.CurveProfileEventTracker
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvp.ui.widget.stockDetail.config.StockDetailParamConfig
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

import event2.CurveHighLightShowEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

import lb.push.quote.gateway.OSLQuoteDetail.QuoteDetail
import lb.quote.gateway.MarketClearOuterClass.MarketClear
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse
import lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockDetailParams constructor(
        context: Context, attrs: AttributeSet?
) : BaseStockDetailConstraintView(context, attrs) {

    /**
     * Inflated with this view as parent, so the params grid, click layout and mode icon are
     * children of this view.
     */
    val mBinding = MarketViewParamDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by trackDepthMode after its first report, so the line-mode exposure is sent once until
     * this flag is cleared.
     */
    var dataTracked = false

    /**
     * Row mode: 1 or 2 give a fixed-height grid, Int.MAX_VALUE wraps all rows. The same value is
     * passed to the grid as its line count.
     */
    private var depthMode = 2
    /**
     * Pixel sizes used by updateRowHeight to size the grid in the fixed 1- and 2-row modes.
     */
    private var rowHeight: Float = 32.intDpToPx()
    private var rowSpacing: Float = 2.intDpToPx()

    /**
     * Underlying ids with a live or pending detail subscription. Nothing here clears it on detach,
     * so each id is subscribed once per view instance unless an error removes it.
     */
    private val subscribedUnderlyingIds = HashSet<String>()
    /**
     * Set only by onCurveHighLightShowEvent. While true, taps on this view leave the row mode
     * unchanged.
     */
    private var isCurveHighlighted =false    //是否走势图选择状态
    init {
        setBackgroundResource(R.color.front_bg_color_1)
        initViews()
    }

    /**
     * Loads the saved row mode, wires the tap and grid click handlers, then sizes the grid once
     * through updateRowHeight.
     */
    fun initViews() {
        depthMode = MarketPreferences.getStockParamsLineCount()
        // A saved Int.MAX_VALUE falls back to 2 like an unset 0 does, so only the 1- and 2-row
        // modes are restored on the next start.
        if (depthMode == Int.MAX_VALUE || depthMode == 0) {
            depthMode = 2
        }
        setOnClickListener {
            if(isCurveHighlighted){
                return@setOnClickListener
            }
            // Cycle is 2 → all → 1 → 2; any other value also goes to 2. The new mode is saved
            // before resizing.
            depthMode = when (depthMode) {
                2 -> Int.MAX_VALUE
                Int.MAX_VALUE -> 1
                else -> 2
            }
            MarketPreferences.setStockParamsLineCount(depthMode)
            updateRowHeight()
            TrackUtils.reportQuoteModeSwitchClick(baseSecurityInfoProvide.stockName, counterId, baseSecurityInfoProvide.tpl.toString())
        }
        mBinding.paramsContainer.valueClick = {
            when (it) {
                StockDetailParamConfig.TUROVER_RATIO -> {
                    showTurnoverDialog()
                }
                StockDetailParamConfig.MARKET_VALUE -> {
                    // Index, board and tpl 6 securities pass the market_cap field as it is. All
                    // others pass last_done × total_shares, e.g. 10.5 × 1000000 = 10500000.
                    if (StockMarketUtils.isIndexOrBoard(counterId) || StockMarketUtils.isBkNonIndexed(counterId) || stockDetailInterface.tpl == 6) {
                        MarketValueConversionDialog.show(stockDetailInterface.getActivityFragmentManager(), counterId, stockDetail?.currency ?: "", NumberUtils.parseDouble(stockDetail.market_cap))
                    } else {
                        MarketValueConversionDialog.show(stockDetailInterface.getActivityFragmentManager(), counterId, stockDetail?.currency
                                ?: "", DecimalUtils.multiplyStrings(stockDetail.last_done, stockDetail.total_shares))
                    }
                }
                StockDetailParamConfig.HELP -> {
                    openFieldsPage()
                }
                else -> {}
            }
        }
        mBinding.paramsContainer.titleClick = {
            when (it) {
                StockDetailParamConfig.HELP -> {
                    openFieldsPage()
                }
                else -> {}
            }
        }
        updateRowHeight()
    }

    /**
     * Sums the positive volumes of the first getDepthLevel levels on each side and returns (bid −
     * ask) / (bid + ask) × 100 with two decimals. E.g. bid 300, ask 100 gives 200 / 400 × 100 =
     * 50. The result lies between −100 and 100. Zero or negative volumes are skipped.
     */
    private fun computeBidAskRatio(data: QuoteDepth): String {
        val depthLevel = getDepthLevel()
        var totalBid = 0L
        val bidSize = data.bidDepthsList?.size ?: 0
        // minOf keeps the loop inside the list when fewer levels arrive than the configured depth
        // level.
        for (i in 0 until minOf(depthLevel, bidSize)) {
            if (data.bidDepthsList[i].volume > 0) totalBid += data.bidDepthsList[i].volume
        }

        var totalAsk = 0L
        val askSize = data.askDepthsList?.size ?: 0
        for (i in 0 until minOf(depthLevel, askSize)) {
            if (data.askDepthsList[i].volume > 0) totalAsk += data.askDepthsList[i].volume
        }

        // With both sides zero the division would be 0/0, so an empty string is returned instead.
        if (totalBid == 0L && totalAsk == 0L) return ""
        val ratio = (totalBid - totalAsk).toFloat() / (totalBid + totalAsk) * 100
        return DecimalFormatUtils.formatFloat(ratio, DecimalFormatUtils.getDecimalFormat(2))
    }

    private fun getDepthLevel(): Int {
        // Depth level for the security's sub-market, raised to at least 1 so the ratio always uses
        // the first level.
        return QuoteLevelManager.getInstance().getDepthLevel(baseSecurityInfoProvide.subMarket).coerceAtLeast(1)
    }

    /**
     * Picks the config key for the help page by tpl: 20, then 31/32/33, then 35, else the stock
     * key. The key's value is opened in a web view.
     */
    private fun openFieldsPage() {
        if (stockDetailInterface.tpl == 20)
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("op-fields-intro"), LBJsApi::class.java).start()
        else if (stockDetailInterface.tpl == 32 || stockDetailInterface.tpl == 33 || stockDetailInterface.tpl == 31) {
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("wt-fields-intro"), LBJsApi::class.java).start()
        } else if (stockDetailInterface.tpl == 35) {
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("VirtualAsset_Fields"), LBJsApi::class.java).start()
        } else {
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("stock-fields"), LBJsApi::class.java).start()
        }
    }

    /**
     * A set id is skipped, so repeated detail updates do not subscribe twice. The id is recorded
     * when the subscription is made, and onError removes it so a later call can retry.
     */
    private fun subscribeUnderlying(id: String) {
        if (subscribedUnderlyingIds.contains(id)) return
        subscribedUnderlyingIds.add(id)
        // Data updates rebind the grid with the current warrant or option detail and the
        // underlying's fresh detail. Securities of neither kind bind nothing here.
        QuoteDataCenter.getInstance().subscribeStockDetail(id, lifecycleOwner, object : SubscribeCallback {
            override val subscriberContext: Context? get() {
                return context
            }

            override fun onError(failMessage: String, failCode: Int) {
                subscribedUnderlyingIds.remove(id)
            }

            override fun onStockDetailUpdate(stockDetail: StockDetail) {
                if (stockDetailInterface == null) return
                val counterId = stockDetailInterface.counterId
                if (StockMarketUtils.isWarrant(counterId)) {
                    mBinding.paramsContainer.bindWarrantDetail(
                        stockDetailInterface.getWarrantDetail(), stockDetail
                    )
                } else if (StockMarketUtils.isOp(counterId)) {
                    mBinding.paramsContainer.bindOptionDetail(
                        stockDetailInterface.getOptionDetail(), stockDetail
                    )
                }
                // Adds the id again on data, so an id removed by an earlier error is marked as
                // subscribed once data does arrive.
                subscribedUnderlyingIds.add(id)
            }
        })
    }

    /**
     * Sizes the grid for the row mode, matches the click layout to it, swaps the mode icon, passes
     * the line count to the grid and rebinds.
     */
    private fun updateRowHeight() {
        val params = mBinding.paramsContainer.layoutParams as ConstraintLayout.LayoutParams
        // Fixed modes use rows × rowHeight + gaps × rowSpacing. Mode 2 gives 2 × 32dp + 1 × 2dp =
        // 66dp and mode 1 gives 32dp, both converted to px. Any larger mode wraps content.
        params.height = if (depthMode <= 2) {
            (rowHeight * depthMode + rowSpacing * (depthMode - 1)).toInt()
        } else {
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        mBinding.paramsContainer.layoutParams = params

        // In the wrap-content mode the click layout keeps the last fixed height it was given.
        if (depthMode <= 2) {
            val clickParams = mBinding.clickLayout.layoutParams
            clickParams.height = params.height
            mBinding.clickLayout.layoutParams = clickParams
        }

        if (depthMode <= 2) {
            mBinding.clickModeIcon.setImageResource(R.mipmap.market_common_down_small)
        } else {
            mBinding.clickModeIcon.setImageResource(R.mipmap.up_small_double)
        }

        mBinding.paramsContainer.setPLineCount(depthMode)
        refreshContent()
    }

    /**
     * Opens a dialog with the grid's turnover text and amount / total_shares as a percentage.
     * China stocks scale by 10000, others by 100. A quotient of 0.0005 shows "5.00%" for a China
     * stock and "0.05%" otherwise.
     */
    private fun showTurnoverDialog() {
        if (stockDetail == null) return
        MarketTurnoverRatioDialog.newInstance(mBinding.paramsContainer.getItemText(StockDetailParamConfig.TUROVER_RATIO), if (StockMarketUtils.isChinaStock(stockDetail.counter_id))
            DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(stockDetail.amount, stockDetail.total_shares) * 10000, DecimalFormatUtils.getDecimalFormat(2)) + "%"
        else
            DecimalFormatUtils.formatDouble(DecimalUtils.divideStrings(stockDetail.amount, stockDetail.total_shares) * 100, DecimalFormatUtils.getDecimalFormat(2)) + "%"
        ).show(context)
    }

    override fun refreshData() {
        refreshContent()
    }

    /**
     * Binds the grid from whatever detail is at hand. Warrants and options use the underlying
     * detail from QuoteDataCenter's cache, which may be absent until subscribeUnderlying delivers
     * data. Each branch returns early when its detail is missing, which skips the
     * depth-subscription check below.
     */
    fun refreshContent() {
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) return
        trackDepthMode()
        if (StockMarketUtils.isWarrant(stockDetailInterface.counterId)) {
            val warrantDetail = stockDetailInterface.getWarrantDetail() ?: return
            mBinding.paramsContainer.bindWarrantDetail(
                warrantDetail,
                QuoteDataCenter.getInstance().getCachedStockDetail(warrantDetail.underlying_counter_id)
            )
        } else if (StockMarketUtils.isOp(stockDetailInterface.counterId)) {
            val optionDetail = stockDetailInterface.getOptionDetail() ?: return
            mBinding.paramsContainer.bindOptionDetail(
                optionDetail,
                QuoteDataCenter.getInstance().getCachedStockDetail(optionDetail.underlyingCounterId)
            )
        } else {
            val detail = stockDetailInterface.getStockDetail() ?: return
            mBinding.paramsContainer.bindStockDetail(
                detail, stockDetailInterface.getPriceFormat(), (stockDetailInterface.isOslMarket())
            )
        }

        // The render-finished profiling event is sent once per view instance, on the first refresh
        // that gets past the binding step.
        if (!curveRenderReported) {
            curveRenderReported = true
            CurveProfileEventTracker.addChildEvent("curve_start", "行情渲染结束", stockDetailInterface.counterId,-1)
        }

        // isVisible is this class's own field. It flips only when the grid gains or loses its
        // bid/ask ratio item, so depth is subscribed only while the ratio can be shown.
        val hasBidAskRatioItem = mBinding.paramsContainer.hasBidAskRatioItem()
        if (hasBidAskRatioItem != isVisible) {
            isVisible = hasBidAskRatioItem
            if (isVisible) {
                startDepthSubscription()
            } else {
                stopDepthSubscription()
            }
        }

    }

    /**
     * Reports a label for the current row mode, 2, 1 or any other value. It runs once, guarded by
     * dataTracked.
     */
    private fun trackDepthMode() {
        if (dataTracked) return
        when (depthMode) {
            2 -> {
                TrackUtils.reportLineModeExposure("两行盘口", baseSecurityInfoProvide.stockName, counterId, stockDetailInterface.getSecurityInfo().tpl.toString())
            }
            1 -> {
                TrackUtils.reportLineModeExposure("一行盘口", baseSecurityInfoProvide.stockName, counterId, stockDetailInterface.getSecurityInfo().tpl.toString())
            }
            else -> {
                TrackUtils.reportLineModeExposure("多行盘口", baseSecurityInfoProvide.stockName, counterId, stockDetailInterface.getSecurityInfo().tpl.toString())
            }
        }
        dataTracked = true
    }

    override fun onWarrantDetail(warrantDetail: WarrantDetail?) {
        super.onWarrantDetail(warrantDetail)
        warrantDetail?.let {
            // Grid fields are set up from the warrant's tpl with "HKD" before binding, using the
            // current row mode as the line count.
            mBinding.paramsContainer.applyParams(warrantDetail.tpl, "HKD", false, pLineCount = depthMode)
        }
        refreshContent()
        subscribeUnderlying(warrantDetail?.underlying_counter_id ?: "")
    }

    override fun onOptionDetail(optionDetailResponse: OptionDetailResponse?) {
        super.onOptionDetail(optionDetailResponse)
        optionDetailResponse?.let {
            // Options always use tpl 20 and "USD" for the grid setup.
            mBinding.paramsContainer.applyParams(
                20, "USD", false, pLineCount = depthMode
            )
        }
        refreshContent()
        subscribeUnderlying(optionDetailResponse?.underlyingCounterId ?: "")
    }

    /**
     * The restart moves the depth subscription to the new counter id. The stop removes it under
     * the id it was made with, so it must run before the start.
     */
    override fun onCounterIdChanged(counterId: String) {
        stopDepthSubscription()
        startDepthSubscription()
        refreshContent()
    }

    override fun onQuoteDetailChanged(data: QuoteDetail?) {
        super.onQuoteDetailChanged(data)
        refreshContent()
    }

    override fun onMarketClear(data: MarketClear?) {
        super.onMarketClear(data)
        refreshContent()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        refreshContent()
    }

    /**
     * Sets up the grid from the detail's tpl, currency and constituent flag before binding. A null
     * detail skips setup but still refreshes.
     */
    override fun setStockDetail(pStockDetail: StockDetail?) {
        super.setStockDetail(pStockDetail)
        pStockDetail?.apply {
            mBinding.paramsContainer.applyParams(tpl, currency ?: "", constituent_stock == 1, pLineCount = depthMode)
        }
        refreshContent()
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    /**
     * Recreated on each attach, because onDetachedFromWindow cancels it and a cancelled scope
     * cannot launch new coroutines.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch(Dispatchers.Default) {
            // collectLatest drops work on an older depth when a newer one arrives. The ratio is
            // computed off the main thread, then stored and rebound on the main thread.
            depthFlow.collectLatest { depth ->
                val ratio = computeBidAskRatio(depth)
                withContext(Dispatchers.Main) {
                    stockDetailInterface?.getStockDetail()?.setDepth_rate(ratio)
                    refreshContent()
                }
            }
        }
        // EventBus throws if an object registers twice, so the check keeps repeated attaches from
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Does nothing unless an earlier refresh found a bid/ask ratio item.
        startDepthSubscription()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the depth collector. The subscription and EventBus registration are
        // then released so no updates reach a detached view.
        scope.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopDepthSubscription()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurveHighLightShowEvent(event: CurveHighLightShowEvent) {
        if (event.show) {
            isCurveHighlighted = true
        } else {
            isCurveHighlighted = false
        }
    }

    @Volatile
    private var isVisible = false
    /**
     * Forwards depth data only while the ratio item is shown, and accepts only command code 104.
     */
    private val depthSubscriber = object : AbstractQuoteSubscriber<QuoteDepth>() {
        override fun onReceiveData(data: QuoteDepth?) {
            if (data != null && isVisible) {
                // With no replay and one buffer slot, tryEmit returns false and drops this depth
                // if the slot is still full. Depth emitted with no collector is discarded.
                depthFlow.tryEmit(data)
            }
        }

        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 104
        }

        override fun getSubscriberContext(): Context? {
            return context
        }
    }

    /**
     * The subscribed flag and id are kept together, so a later stop still unsubscribes under the
     * old id after counterId has changed.
     */
    private var depthSubscribed = false
    private var depthCounterId = ""
    private var curveRenderReported =false
    private val depthFlow = MutableSharedFlow<QuoteDepth>(
        replay = 0, extraBufferCapacity = 1
    )

    /**
     * Subscribes only when the ratio item is shown, nothing is subscribed yet and a counter id
     * exists. A second call while subscribed does nothing.
     */
    private fun startDepthSubscription() {
        if (!isVisible || depthSubscribed) return
        if (TextUtils.isEmpty(counterId)) return
        depthSubscribed = true
        depthCounterId = counterId
        QuoteDataCenter.getInstance().subscribeDepth(depthCounterId, depthSubscriber)
    }

    private fun stopDepthSubscription() {
        // The subscriber is removed under the counterId it was subscribed with. With an empty one
        // the flag stays set, since there is no key to remove the subscriber under.
        if (!depthSubscribed) return
        if (TextUtils.isEmpty(depthCounterId)) return
        depthSubscribed = false
        QuoteDataCenter.getInstance().unsubscribeDepth(depthCounterId, depthSubscriber)
    }
}
