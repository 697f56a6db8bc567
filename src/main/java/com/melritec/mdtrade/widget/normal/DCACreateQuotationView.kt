/*
 * Shows the last price, change amount and change rate for the selected counter in the DCA order
 * creation area, coloured by the direction of the move. Prices reach the view from two sources:
 * the QuoteDataCenter cache, read on setup and on counter switch, and the driver's quote detail,
 * read on refresh callbacks. Both sources end in updateQuote, which writes the text views and
 * passes the last price to onLastDoneChanged. When the driver's detail is present it is applied
 * after the cached one, so its values are the ones left on screen. Tapping the last price sends a
 * price to the watcher, and onClear puts placeholders back in the flat colour.
 */
package com.melritec.mdtrade.widget.normal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.StringUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import unnamed.setVisibleOrGone

/**
 * @Description: 用于交易模块的定投创建单区域行情视图
 */
class DCACreateQuotationView(
        context: Context, attrs: AttributeSet?
) : DealStockBaseView(context, attrs) {

    /**
     * The service is looked up once, when the view is built, and the three colours are copied from
     * it at the same moment, so this instance keeps the colours it started with.
     */
    val mAccountService: AccountService =
            RouterTable.openAccountService().get() as AccountService
    val upColor = mAccountService.riseColor
    val normalColor = mAccountService.flatColor
    val downColor = mAccountService.fallColor

    /**
     * bindView defers the view lookup until first access, which must come after the layout is
     * inflated in init.
     */
    private val changeAmountLazy = bindView<TextView>(R.id.tv_change_amount)
    private val changeRateLazy = bindView<TextView>(R.id.tv_change_rate)
    private val lastDoneLazy = bindView<TextView>(R.id.tv_last_done)
    var stockDetail: BaseQuoteDetail? = null


    private val tvChangeAmount: TextView by changeAmountLazy
    private val tvChangeRate: TextView by changeRateLazy
    private val tvLastDone: TextView by lastDoneLazy

    // 最新价变化时回调给上游
    var onLastDoneChanged: ((String?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.trade_dca_create_deal_quotation, this, true)
    }

    override fun initViews() {
        // 初始化时刷新当前行情信息
        refreshCurrentCounter()

        // Prefers the quote detail's last_done and falls back to the shown text, which may be the
        // placeholder after onClear.
        tvLastDone.setOnClickListener {
            val lastDone = dealInterface.quoteDetail?.last_done
            watcher.onPriceChanged(
                if (StringUtils.isEmpty(lastDone)) tvLastDone.text.toString() else lastDone,
                true
            )
        }
    }

    override fun onAccountChanged(account: CapitalAccountItem?) {
        LogUtils2.debug(TAG, "switchCapitalAccount: ")
    }

    override fun onClear() {
        val noChangePlaceholder = context.getString(R.string.common_text_placeholder)
        tvChangeAmount.text = noChangePlaceholder
        tvChangeRate.text = noChangePlaceholder
        // Uses the same placeholder resource as the two lines above, passed as a resource id
        // instead of a string.
        tvLastDone.setText(R.string.common_text_placeholder)

        tvChangeAmount.setTextColor(normalColor)
        tvChangeRate.setTextColor(normalColor)
        tvLastDone.setTextColor(normalColor)
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        LogUtils2.debug(TAG, "switchCounterId: ")
        // Redraws from the cached quote, then hides the whole view for counters that
        // DealUtils.shouldHideOperation flags.
        refreshCurrentCounter()
        setVisibleOrGone(!DealUtils.shouldHideOperation(counterId))
    }

    /**
     * 基础数据准备好
     */
    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super.onRefreshFlagChanged(isRefresh)
        LogUtils2.debug(TAG, "onFetchBasicInfo: ")
        // Order matters: the cached quote is drawn first, the driver's detail then overwrites it
        // when available, and stockDetail is stored last.
        refreshCurrentCounter()
        refreshDataByStockDetail()
        updateStockDetail()
    }

    override fun onRefreshQuote() {
        LogUtils2.debug(TAG, "onDetailWS: ")
        refreshDataByStockDetail()
    }

    override fun onRefreshRequested(b: Boolean) {
        refreshDataByStockDetail()
    }

    private fun refreshStockQuote(counterId: String?) {
        // An empty counter id or a cache miss leaves the current display as it is.
        if (StringUtils.isEmpty(counterId)) {
            return
        }
        val stock = QuoteDataCenter.getInstance().getCachedStock(counterId)
        if (stock != null) {
            updateQuote(stock.last_done, stock.prev_close)
            watcher?.onStockPriceUpdated(stock.last_done, stock.prev_close)
            // This also fires when last_done is empty, a case in which updateQuote returned before
            // notifying.
            onLastDoneChanged?.invoke(stock.last_done)
        }
    }

    /**
     * 刷新当前股票的行情信息
     */
    private fun refreshCurrentCounter() {
        refreshStockQuote(dealInterface.counterId)
    }

    @SuppressLint("SetTextI18n")
    private fun updateQuote(lastDone: String?, prevClose: String?) {
        // With no last price nothing changes. With no previous close only the last price is
        // updated, and the change fields keep their old text and colour.
        if (StringUtils.isEmpty(lastDone)) {
            return
        }
        tvLastDone.text = lastDone
        onLastDoneChanged?.invoke(lastDone)
        if (StringUtils.isEmpty(prevClose)) {
            return
        }
        // Example: lastDone "10.50" and prevClose "10.00" give changeAmount 0.5 and changeRate 0.5
        // / 10.00 = 0.05, and all three views take upColor.
        val changeAmount = DecimalUtils.subtractStrings(lastDone, prevClose)
        val scale = StockMarketUtils.getPriceScale(lastDone)
        val formattedChange = StockMarketUtils.formatSignedNumber(changeAmount, scale)
        TextViewHelper.setTextIfDifferent(tvChangeAmount, formattedChange)

        val changeRate = DecimalUtils.divideStrings(changeAmount.toString(), prevClose)
        tvChangeRate.text = StockMarketUtils.getChangeRateText(changeRate, context)

        // Only a positive change gets the rise colour and only an exact 0.0 gets the flat colour;
        // everything else gets the fall colour.
        when {
            changeAmount > 0 -> {
                tvChangeAmount.setTextColor(upColor)
                tvChangeRate.setTextColor(upColor)
                tvLastDone.setTextColor(upColor)
            }

            changeAmount == 0.0 -> {
                tvChangeAmount.setTextColor(normalColor)
                tvChangeRate.setTextColor(normalColor)
                tvLastDone.setTextColor(normalColor)
            }

            else -> {
                tvChangeAmount.setTextColor(downColor)
                tvChangeRate.setTextColor(downColor)
                tvLastDone.setTextColor(downColor)
            }
        }
    }

    private fun updateStockDetail() {
        // A null quote detail keeps the earlier snapshot rather than clearing it.
        val stockDetail = dealInterface.quoteDetail ?: return
        this@DCACreateQuotationView.stockDetail = stockDetail
    }

    private fun refreshDataByStockDetail() {
        LogUtils2.debug(TAG, "refreshDataByStockDetail: ")
        // Does nothing unless the driver holds a BaseQuoteDetail.
        val quoteDetail =
                dealInterface.driver?.quoteDetail?.value as? BaseQuoteDetail ?: return
        updateQuote(quoteDetail.last_done, quoteDetail.prev_close)
        updateChangeFromTradeStatus()
        refreshOvernightPrice()
    }


    /**
     * 非期权标的读取夜盘价格
     */
    private fun refreshOvernightPrice() {
        // Option counters return here.
        if (StockMarketUtils.isOp(dealInterface.counterId)) {
            return
        }
        val quoteDetail =
                dealInterface.driver?.quoteDetail?.value as? BaseQuoteDetail
        val overnightPrice =
                (dealInterface.driver?.quoteDetail?.value as? BaseQuoteDetail)?.overnight_price
    }


    private fun updateChangeFromTradeStatus() {
        val quoteDetail = dealInterface.driver?.quoteDetail?.value as? BaseQuoteDetail
        // && binds tighter than ||, so this returns for a null detail, for status 202 or 121, or
        // for a status that is none of pre-market, post-market or isStatus207.
        if (quoteDetail == null
                || quoteDetail.trade_status == 202
                || quoteDetail.trade_status == 121
                || !StockMarketUtils.isPreMarketStatus(quoteDetail.trade_status)
                && !StockMarketUtils.isPostMarketStatus(quoteDetail.trade_status)
                && !StockMarketUtils.isStatus207(quoteDetail.trade_status)
        ) {
            return
        }

        // For options, the price comes from extendPrice and is read only when the remote overnight
        // switch is on and isValidStatus accepts the status. Other counters use market_price.
        val currentPrice = if (StockMarketUtils.isOp(dealInterface.counterId)) { // 期权标的
            if (!RemoteFeatureConfig.isOptionsOvernight //是否有夜盘开关
                    || !StockMarketUtils.isValidStatus(quoteDetail.trade_status) //是否为期权夜盘
            ) {
                return
            }
            quoteDetail.extendPrice?.last_done
        } else {
            quoteDetail.market_price
        }

        if (StringUtils.isEmpty(currentPrice)) {
            // No extended-session price means the extended display is reset instead of being
            // computed.
            resetPriceDisplay()
            return
        }

        // choosePriceText picks between pretrade_close and last_done according to the status.
        // Example: a current price of 10.20 against a base of 10.00 gives a changeValue of 0.2.
        val previousClose = StockMarketUtils.choosePriceText(
                quoteDetail.trade_status,
                quoteDetail.pretrade_close, quoteDetail.last_done
        )
        val changeValue = DecimalUtils.subtractStrings(currentPrice, previousClose)

        val priceScale = StockMarketUtils.getPriceScale(currentPrice)
        // 格式化价格变化和百分比
        val formattedPriceChange = StockMarketUtils.formatSignedNumber(changeValue, priceScale)
        val changePercent =
                DecimalUtils.divideStrings(changeValue.toString(), previousClose)
        val formattedPercentage =
                StockMarketUtils.getChangeRateText(changePercent, context)
        updateChangeAmount(changeValue)
    }

    private fun updateChangeAmount(changeAmount: Double) {
    }

    private fun resetPriceDisplay() {
    }

    companion object {
        private const val TAG = "DCACreateQuotationView"
    }
}
