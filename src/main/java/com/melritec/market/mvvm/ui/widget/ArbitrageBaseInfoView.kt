/*
 * Shows an A-share quote, its H-share counterpart and the premium between them, and sends a
 * throttled premium record to the view model. setViewModel must run first: it sets the lateinit
 * view model, watches its loading flag and starts a one-time quote fetch. That fetch's callback
 * fills both quotes and marks the view ready. After that, updateStocks takes pushed quotes, and
 * each update method writes display fields only on the first load or while the view model's
 * enabled flag is true. While the loading flag is true, the same pass fills currentEntity, which
 * is posted to premiumListLiveData at most once per refresh interval.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.melritec.common.global.entity.AHStockEntity
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.databinding.ArbitrageBaseInfoBinding
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.text.DecimalFormat
import lb.quote.gateway.MarketClearOuterClass
import skin.support.widget.SkinCompatLinearLayout

/**
 * 套利基本信息view
 */
class ArbitrageBaseInfoView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {
    /**
     * Set only by setViewModel; touching it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ArbitrageViewModel
    /**
     * Inflated with attachToRoot false, so the root is added by hand in init.
     */
    private val binding: ArbitrageBaseInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.arbitrage_base_info, this, false)

    //报价相关
    private var stockA: Stock? = null
    private var stockH: Stock? = null
    /**
     * Fixed at two decimals for the H-minus-A price difference; aFormat and hFormat are replaced
     * on each displayed update.
     */
    private var diffFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private var hFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private var aFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    /**
     * Cleared at the start of every updateStocks call, so the list posted to premiumListLiveData
     * holds at most the one entity from that call.
     */
    private val entityHistory = ArrayList<AHStockEntity>()
    /**
     * Filled field by field by updateAStock, updateHStock and updatePremium; replaced with a fresh
     * entity only when a refresh is due.
     */
    private var currentEntity: AHStockEntity = AHStockEntity()
    //更新间隔
    private val refreshInterval = 60 * 1000L
    /**
     * -1 means "never posted", which makes isPremiumRefreshNextTime allow a refresh at once.
     */
    private var lastPremiumTime = -1L
    /**
     * Set only after the first fetch callback has run, so pushes that arrive earlier are ignored
     * unless a stock is already cached.
     */
    private var quotesLoaded = false
    /**
     * 打开个股详情
     */
    private fun openCounterDetail(counter: String?) {
        val counterIds = ArrayList<String>()
        // A null counter returns before any navigation happens.
        counterIds.add(counter ?: return)
        RouterTable.router().openStockDetail(0, counterIds).start()
    }

    private fun observeViewModel() {
        // The context must be a FragmentActivity, or this cast throws.
        viewModel.loadingLiveData.observe(this.context as FragmentActivity, Observer {
            resetPremiumTime(it)
        })
    }

    /**
     * 刷新列表如果正激请求，则不参照刷新间隔的时间
     */
    private fun resetPremiumTime(b: Boolean) {
        // A true loading value clears the throttle, so the next push records a premium entry
        // without waiting for the 60-second interval.
        if (b) {
            lastPremiumTime = -1L
        }
    }

    /**
     * 显示溢价简介
     */
    @SensorsDataInstrumented
    private fun showPremiumIntro(view: View) {
        // Shows a dialog with a fixed title and intro text whose only button closes it.
        val dialog = CommonDialog.create(context.getString(R.string.market_ah_premium), context.getString(R.string.market_ah_premium_intro))
        dialog.setRightBtn(R.string.market_i_know) { dialog.dismiss() }
        dialog.show(context)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun onMarketClear(data: MarketClearOuterClass.MarketClear?) {
        if (data != null) {
            val tradeStatus = data.tradeStatus
            val market = data.market
            // The zeroing applies only to a warning status; other statuses leave the rate fields
            // unchanged.
            if (StockMarketUtils.isWarningStatus(tradeStatus)) {
                if (StockMarketUtils.isChinaMainland(market)) {
                    // A mainland warning zeroes premiumField, the field updateAStock fills with
                    // the A-share change rate.
                    viewModel.premiumField.set(StockMarketUtils.formatSignedPercent2(0.0))
                    binding.tvARate.setTextColor(viewModel.getRateColor(0.0))
                }
                if (StockMarketUtils.isHongKong(market)) {
                    // A Hong Kong warning zeroes priceDiffField, the field updateHStock fills with
                    // the H-share change rate.
                    viewModel.priceDiffField.set(StockMarketUtils.formatSignedPercent2(0.0))
                    binding.tvHRate.setTextColor(viewModel.getRateColor(0.0))
                }
            }
        }
    }

    fun initView() {
        loadQuoteData()
        binding.ivPremiumInfo.setOnClickListener {showPremiumIntro(it)}
        binding.layoutAStock.setOnClickListener(aClickListener)
        binding.layoutHStock.setOnClickListener (hClickListener)
    }

    /**
     * 行情数据获取
     */
    private fun loadQuoteData() {
        val quoteParams = ArrayList<StockQuoteParam>()
        val a = StockQuoteParam()
        val h = StockQuoteParam()
        // The A quote is keyed by stockCode and the H quote by pageTag; the click listeners and
        // the price-decimal lookups use the same pairing.
        a.counter_id = viewModel.stockCode
        h.counter_id = viewModel.pageTag
        quoteParams.add(a)
        quoteParams.add(h)
        QuoteDataCenter.getInstance().fetchStockQuotes(quoteParams) {
            // Reads from the cache rather than from callback arguments, and passes true so that
            // the first display does not depend on the enabled flag.
            stockH = QuoteDataCenter.getInstance().getCachedStock(viewModel.pageTag)
            if (stockH != null)
                updateHStock(true)
            stockA = QuoteDataCenter.getInstance().getCachedStock(viewModel.stockCode)
            if (stockA != null)
                updateAStock(true)
            // Runs after both stocks are read, because the premium needs both prices; if either is
            // missing, it only records fx and returns.
            updatePremium(true)
            quotesLoaded = true
        }
    }

    /**
     * 更新价格与价格变化
     */
    fun updateStocks(stockAData: Stock?, stockHData: Stock?) {
        // A push with neither stock carries nothing to update.
        if (stockAData == null && stockHData == null) return

        //仅在已有行情数据后处理推送
        val ready = quotesLoaded || stockH != null || stockA != null
        if (!ready) return

        // Only non-null arguments replace the stored quotes, so a push for one side keeps the
        // other side's last quote.
        if (stockAData != null) stockA = stockAData
        if (stockHData != null) stockH = stockHData
        entityHistory.clear()
        // The same throttle check is repeated below, so the three update methods write into the
        // same new entity that is then timestamped and added.
        if (isPremiumRefreshNextTime())
            currentEntity = AHStockEntity()
        updateAStock()
        updateHStock()
        updatePremium()

        if (isPremiumRefreshNextTime()) {
            currentEntity.time = System.currentTimeMillis()
            entityHistory.add(currentEntity)
        }

        // An entity counts as valid only if updatePremium had both quotes and a view-model
        // exchange rate; otherwise the throttle time is not advanced.
        if (currentEntity.valid && isPremiumRefreshNextTime()) {
            viewModel.premiumListLiveData.value = entityHistory
            lastPremiumTime = System.currentTimeMillis()
        }
    }

    /**
     * 更新价格
     */
    private fun updateAStock(fromFirstUpdate: Boolean = false) {
        if (stockA == null) return
        // Change is last_done minus prev_close, and the rate is that change over prev_close: last
        // 11 and previous 10 give a change of 1 and a rate of 0.1.
        val rateFirst = DecimalUtils.subtractStrings(stockA!!.last_done, stockA!!.prev_close)
        val rateFirstString = "" + rateFirst
        val rate = DecimalUtils.divideStrings(rateFirstString, stockA!!.prev_close)
        val rateString = StockMarketUtils.formatSignedPercent2(rate)

        // Throws NullPointerException if enabledLiveData has no value when this is not the first
        // update.
        if (fromFirstUpdate || viewModel.enabledLiveData.value!!) {
            // The decimal count comes from getPriceDecimals, based on the code and the current
            // price.
            aFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceDecimals(viewModel.stockCode, stockA!!.last_done))
            // An empty last_done shows the placeholder string in place of a formatted price.
            val priceRate = if (TextUtils.isEmpty(stockA!!.last_done))
                this.context.getString(R.string.common_text_placeholder)
            else
                DecimalFormatUtils.formatString(stockA!!.last_done, aFormat)
            viewModel.aPriceRateField.set(priceRate)
            binding.tvAPrice.setTextColor(viewModel.getRateColor(rateFirst))
            // A warning trade status shows a zero rate in the rate colour for zero, whatever the
            // real change is.
            if (StockMarketUtils.isWarningStatus(stockA!!.trade_status)) {
                viewModel.premiumField.set(StockMarketUtils.formatSignedPercent2(0.0))
                binding.tvARate.setTextColor(viewModel.getRateColor(0.0))
            } else {
                viewModel.premiumField.set(rateString)
                binding.tvARate.setTextColor(viewModel.getRateColor(rateFirst))
            }
        }

        // The delay icon is shown while the quote is latent and removed once it is real time.
        if (stockA!!.isLatency) {
            binding.tvARate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_stock_delay_quote_without_bg, 0)
        } else {
            binding.tvARate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // The raw rate, not the formatted percentage, goes into the history entity.
        if (isPremiumRefreshNextTime()) {
            currentEntity.aPrice = stockA!!.last_done
            currentEntity.aPriceRate = rate.toString()
        }
    }

    private fun updateHStock(fromFirstUpdate: Boolean = false) {
        if (stockH == null) return
        val rateFirst = DecimalUtils.subtractStrings(stockH!!.last_done, stockH!!.prev_close)
        val rateFirstString = "" + rateFirst
        val rate = DecimalUtils.divideStrings(rateFirstString, stockH!!.prev_close)
        val rateString = StockMarketUtils.formatSignedPercent2(rate)
        if (fromFirstUpdate || viewModel.enabledLiveData.value!!) {
            // Same steps as updateAStock, but for the H quote, which is keyed by pageTag and
            // written to hPriceRateField and priceDiffField.
            hFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceDecimals(viewModel.pageTag, stockH!!.last_done))
            val priceRate = if (TextUtils.isEmpty(stockH!!.last_done))
                this.context.getString(R.string.common_text_placeholder)
            else
                DecimalFormatUtils.formatString(stockH!!.last_done, hFormat)
            viewModel.hPriceRateField.set(priceRate)
            binding.tvHPrice.setTextColor(viewModel.getRateColor(rateFirst))
            if (StockMarketUtils.isWarningStatus(stockH!!.trade_status)) {
                viewModel.priceDiffField.set(StockMarketUtils.formatSignedPercent2(0.0))
                binding.tvHRate.setTextColor(viewModel.getRateColor(0.0))
            } else {
                viewModel.priceDiffField.set(rateString)
                binding.tvHRate.setTextColor(viewModel.getRateColor(rateFirst))
            }
            // Here the delay icon is updated only inside the display guard, so it stays unchanged
            // while the view is disabled.
            if (stockH!!.isLatency) {
                binding.tvHRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_stock_delay_quote_without_bg, 0)
            } else {
                binding.tvHRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        if (isPremiumRefreshNextTime()) {
            currentEntity.hPrice = stockH!!.last_done
            currentEntity.hPriceRate = rate.toString()
        }
    }

    /**
     * 更新溢价
     */
    private fun updatePremium(fromFirstUpdate: Boolean = false) {
        //优先使用viewModel中的汇率，否则使用全局汇率
        var rate = CurrencyManager.getInstance().getAverageExchangeRate("HKD", "CNY").toDouble()
        // A non-null view-model rate overrides the global HKD to CNY average rate.
        if (viewModel.currencyRate != null) {
            rate = viewModel.currencyRate!!
        }
        // fx is recorded before the null checks on the stocks, so an entity can carry fx even when
        // no premium is computed.
        if (viewModel.loadingLiveData.value!! && viewModel.currencyRate != null) {
            currentEntity.fx = rate.toString()
        }
        if (stockA == null || stockH == null) return
        // The premium rate is H times rate over A, minus 1: with H 10, rate 0.9 and A 12, that is
        // 9 / 12 - 1 = -0.25.
        val premium = DecimalUtils.multiplyStrings(stockH!!.last_done, "" + rate)
        val premiumValue = DecimalUtils.divideStrings(premium.toString(), stockA!!.last_done)
        val premiumRate = premiumValue - 1
        val hPriceDiff = stockH!!.last_done
        // The price difference is H minus A over rate, in H-share terms: with the same numbers, 10
        // - 12 / 0.9 ≈ -3.33, shown with two decimals.
        val aPriceDiff = DecimalUtils.divideStrings(stockA!!.last_done, "" + rate)
        val priceDiff = DecimalUtils.subtractStrings(hPriceDiff, aPriceDiff.toString())
        val priceDiffFormat = DecimalFormatUtils.formatString(priceDiff.toString(), diffFormat)
        val priceDiffString = this.context.getString(R.string.market_ah_hkd, priceDiffFormat) //HKD
        if (fromFirstUpdate || viewModel.enabledLiveData.value!!) {
            // spreadField gets the formatted price difference and hPriceField gets the premium
            // rate; the premium colour is also pushed through indexLiveData.
            viewModel.spreadField.set(priceDiffString)
            viewModel.hPriceField.set(StockMarketUtils.formatSignedPercent2(premiumRate))
            val rateBg = viewModel.getRateColor(premiumRate)
            viewModel.indexLiveData.value = rateBg
            binding.tvPremium.setTextColor(rateBg)
        }
        if (isPremiumRefreshNextTime()) {
            // Without a view-model rate, the entity is never marked valid, so updateStocks does
            // not post it.
            if (viewModel.currencyRate != null) {
                currentEntity.premium = premiumRate.toString()
                currentEntity.priceDiff = priceDiffFormat!!
                currentEntity.valid = true
            }
        }
    }

    /**
     * 是否可以更新列表
     */
    private fun isPremiumRefreshNextTime(): Boolean {
        // True only while loading is true and either nothing was posted yet or at least 60000 ms
        // have passed: after a post at t=100000, t=150000 gives false and t=160000 gives true.
        return (viewModel.loadingLiveData.value!! &&
                (lastPremiumTime == -1L || System.currentTimeMillis() - lastPremiumTime >= refreshInterval))
    }

    /**
     * Opens the detail page for the A-side counter, stockCode.
     */
    private val aClickListener =
            View.OnClickListener {
                openCounterDetail(viewModel.stockCode)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
    /**
     * Opens the detail page for the H-side counter, pageTag.
     */
    private val hClickListener =
            View.OnClickListener {
        openCounterDetail(viewModel.pageTag)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    fun setViewModel(viewModel: ArbitrageViewModel) {
        // The view model must be assigned before observing and before initView, which reads it to
        // build the quote request.
        this.viewModel = viewModel
        binding.viewModel = viewModel
        observeViewModel()
        initView()
    }

    init {
        // Attaches the inflated layout as this view's only child.
        addView(binding.root)
    }
}
