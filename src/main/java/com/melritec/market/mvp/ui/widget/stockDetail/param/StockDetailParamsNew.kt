/*
 * Shows a grid of stock indicator cells in a RecyclerView, one cell per StockDetailParamConfig
 * constant, using a 4-column grid (8 when FoldScreenManager.canSplitScreen() is true). Tapping the
 * toggle group cycles clickMode, which is saved in MarketPreferences and read back at startup; the
 * adapter's getItemCount reads clickMode to show one row, two rows or every cell. Binding a cell
 * builds its title from the config's resources and gets its value text from ParamsValueProvider.
 * ParamsValueProvider reads the current StockDetail through the bridge each time it is asked.
 * Every data callback and the toggle end in scrollToTop, which refreshes the adapter so every
 * visible cell is bound again with current values.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.expansion.refreshAdapter
import com.melritec.common.kotlin.extends_.addAllFrom
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.orDefault
import com.melritec.common.kotlin.extends_.resetAndBuildText
import com.melritec.common.kotlin.extends_.showToast
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.ItemStockDetailParamsNewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvp.ui.widget.stockDetail.config.StockDetailParamConfig
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.text.DecimalFormat
import kotlin.math.min
import lb.push.quote.gateway.OSLQuoteDetail
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass
import stockdetail.StockDetailBridge
import unnamed.setTimeThrottledClickListener

/**
 * 股票指标展示
 */
class StockDetailParamsNew : BaseStockDetailConstraintView {

    /**
     * Kept so getItemCount can read the span count; it is null only until initView assigns it,
     * which is why readers fall back to 4.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Row-limit mode read by getItemCount: 1 shows one row, 2 shows two rows, and any other value
     * (the toggle uses Int.MAX_VALUE) shows all items. initView replaces the initial 2 with the
     * stored preference.
     */
    private var clickMode = 2
    private val paramsRecyclerView: RecyclerView
    private val clickGroup: FrameLayout
    private val clickModeIcon: ImageView

    /**
     * Adapter data: every StockDetailParamConfig constant in enum declaration order, unfiltered,
     * so the cells shown under a row limit are simply the first ones in the enum.
     */
    private val params: ArrayList<StockDetailParamConfig> = arrayListOf<StockDetailParamConfig>().apply {
        addAllFrom(StockDetailParamConfig::class.java.enumConstants)
    }

    // 与展开按钮相同的切换逻辑，未被使用
    private val switchClickMode: (View?) -> Unit = {
        clickMode =
            if (clickMode == 2) {
                Int.MAX_VALUE
            } else if (clickMode == Int.MAX_VALUE) {
                1
            } else {
                2
            }
        MarketPreferences.setStockParamsLineCount(clickMode)
        TrackReporter.reportQuoteModeSwitchClick(stockDetailSource.getStockName(), getCounterId(), stockDetailSource.getTpl().toString())
        updateIcon()
        scrollToTop()
    }

    /**
     * Created on first access, which happens while a cell is being bound, and reused for all later
     * binds and value lookups.
     */
    private val mParamsItem by lazy { ParamsValueProvider(context, iStockDetailInterface) }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot true, so the three findViewById calls below find the children
        // on this view.
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_new, this, true)
        paramsRecyclerView = findViewById(R.id.rv_params)
        clickGroup = findViewById(R.id.group_iv_click)
        clickModeIcon = findViewById(R.id.iv_click_mode)
        setBackgroundResource(R.color.front_bg_color_1)

        // Must come after the three views are assigned, because initView attaches the click
        // listener and the adapter to them.
        initView()
    }

    private fun doNothing() {

    }

    /**
     * 初始化View，根据参数列表和每一项的参数进行对应的初始化
     */
    private fun initView() {
        // Cycle order: 2 (two rows) → Int.MAX_VALUE (all) → 1 (one row) → 2. Any unexpected value
        // falls into the last branch and becomes 2.
        clickGroup.setTimeThrottledClickListener {
            clickMode =
                if (clickMode == 2) {
                    Int.MAX_VALUE
                } else if (clickMode == Int.MAX_VALUE) {
                    1
                } else {
                    2
                }
            // Persisted so the next instance starts from this mode, after initView's normalization
            // below.
            MarketPreferences.setStockParamsLineCount(clickMode)
            TrackReporter.reportQuoteModeSwitchClick(stockDetailSource.getStockName(), getCounterId(), stockDetailSource.getTpl().toString())
            updateIcon()
            // A refresh is needed because getItemCount depends on clickMode; without it the grid
            // would keep its old number of cells.
            scrollToTop()
        }
        // Reads the saved mode; the check below turns a saved Int.MAX_VALUE (expanded) or 0 into
        // 2, so the view never opens fully expanded, while a saved 1 is kept.
        clickMode = MarketPreferences.getStockParamsLineCount()
        if (clickMode == Int.MAX_VALUE || clickMode == 0) {
            clickMode = 2
        }
        // The column count sets the row size: one row is 4 or 8 cells, so two rows are 8 or 16.
        val isFolded = FoldScreenManager.canSplitScreen()
        gridLayoutManager = GridLayoutManager(context, if (isFolded) 8 else 4).apply {
            paramsRecyclerView.layoutManager = this
        }
        paramsRecyclerView.adapter = object : BaseBindingAdapter<ItemStockDetailParamsNewBinding, StockDetailParamConfig>(params) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_stock_detail_params_new
            }

            override fun getItemCount(): Int {
                // Caps the count by mode. Example with 4 spans and 20 items: mode 1 gives min(20,
                // 4) = 4, mode 2 gives min(20, 8) = 8, Int.MAX_VALUE gives 20.
                val itemCount = super.getItemCount()
                return if (clickMode == 1) {
                    min(itemCount, gridLayoutManager?.spanCount ?: 4)
                } else if (clickMode == 2) {
                    min(itemCount, (gridLayoutManager?.spanCount ?: 4) * 2)
                } else {
                    itemCount
                }
            }

            override fun onBindItem(binding: ItemStockDetailParamsNewBinding?, item: StockDetailParamConfig, position: Int, holder: BaseViewHolder?) {
                binding?.apply {
                    // Listeners are cleared first because holders are reused; a cell that once
                    // showed a help icon would otherwise keep its click handler after being bound
                    // to another item.
                    tvTitle.setOnClickListener(null)
                    tvContent.setOnClickListener(null)
                    tvTitle.resetAndBuildText {
                        appendText(item.titleRes.stringFromRes())
                        // 右上角的小字注释
                        if (item.rightTopTitleRes != 0) {
                            // A small 7sp note is added after the title only when rightTopTitleRes
                            // is non-zero; 0 means the item has no note.
                            appendText(item.rightTopTitleRes.stringFromRes(), textSize = 7.intSpToPx(), gravity = 48)
                        }
                        // 展示币种
                        if (item.showCurrencyType) {
                            // Currency label: USD-quoted counters show "USD", HKD-quoted counters
                            // show "HKD", and all others show the stock detail's currency. In that
                            // last case the stock detail and its currency must be non-null, or the
                            // !! throws.
                            appendText(
                                when {
                                    mParamsItem.isStockEtf() -> "USD"
                                    mParamsItem.hasUnderlying() -> "HKD"
                                    else -> iStockDetailInterface.getStockDetail().getCurrency()
                                }!!, textSize = 7.intSpToPx(), gravity = 48
                            )
                        }
                        // 右边插入图片
                        if (item.titleRightDrawable != 0) {
                            // The icon is added, and the title becomes clickable, only when
                            // titleRightDrawable is non-zero.
                            appendImage(item.titleRightDrawable)
                            tvTitle.setTimeThrottledClickListener {
                                showToast("点击了帮助")
                            }
                        }
                    }

                    // Items with needValue false get an empty content text, so a reused holder
                    // never shows the previous item's value.
                    if (item.needValue) {
                        tvContent.resetAndBuildText {
                            // The value text comes from ParamsValueProvider through getParamValue;
                            // the sort type is always 0 (see getParamSortOrder).
                            appendText(getParamValue(item), sortType = getParamSortOrder(item))
                            if (item.valueRightDrawable != 0) {
                                appendImage(item.valueRightDrawable)
                                tvContent.setTimeThrottledClickListener {
                                    showToast("点击了换手率更多按钮")
                                }
                            }
                        }
                    } else {
                        tvContent.text = ""
                    }
                }
            }
        }
    }

    /**
     * Every item maps to 0 through the single else branch.
     */
    private fun getParamSortOrder(item: StockDetailParamConfig): Int = when (item) {
        else -> 0
    }

    /**
     * 获取参数对应的值
     */
    private fun getParamValue(item: StockDetailParamConfig): String =
        mParamsItem.getParamText(item)

    /**
     * 图标切换
     */
    private fun updateIcon() {
        // Modes 1 and 2 show the small down arrow because more cells can be revealed; the expanded
        // mode (Int.MAX_VALUE) shows the double up arrow.
        if (clickMode <= 2) {
            clickModeIcon.setImageResource(R.mipmap.market_common_down_small)
        } else {
            clickModeIcon.setImageResource(R.mipmap.up_small_double)
        }
    }

    /**
     * Only calls refreshAdapter on the list. The toggle and every data callback below go through
     * here, so the cells are bound again with values read from ParamsValueProvider at that moment.
     */
    private fun scrollToTop() {
        paramsRecyclerView.refreshAdapter()
    }

    /**
     * Base handling runs first so the bridge holds the new option data before the cells are bound
     * again.
     */
    override fun onOptionDetailChanged(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetailChanged(optionDetailResponse)
        scrollToTop()
    }

    /**
     * Same order as above: super updates the state first, then the grid is refreshed.
     */
    override fun onQuoteDetailChanged(data: OSLQuoteDetail.QuoteDetail?) {
        super.onQuoteDetailChanged(data)
        scrollToTop()
    }

    override fun onWarrantDetailChanged(warrantDetail: WarrantDetail?) {
        super.onWarrantDetailChanged(warrantDetail)
        scrollToTop()
    }

    override fun onMarketClear(data: MarketClearOuterClass.MarketClear?) {
        super.onMarketClear(data)
        scrollToTop()
    }

    /**
     * Unlike the other callbacks, this one does not call super; it only refreshes, and values are
     * then looked up under the bridge's current counter id.
     */
    override fun onCounterIdChanged(counterId: String?) {
        scrollToTop()
    }

    override fun setStockDetail(pStockDetail: StockDetail?) {
        // Passes the new detail to the base view first, since the provider reads it back through
        // the bridge while the cells are bound.
        super.setStockDetail(pStockDetail)
        scrollToTop()
    }

    override fun refreshData() {
        super.refreshData()
        scrollToTop()
    }

    /**
     * Connects StockDetailBridge to StockDetailSource without caching: each getter asks the bridge
     * when it is called, so values always match the bridge's current state.
     */
    private class ParamsValueProvider(
        val context: Context,
        val bridge: StockDetailBridge
    ) : StockDetailSource {

        override fun getOptionDetail(): OptionDetailResponseOuterClass.OptionDetailResponse? = bridge.getOptionDetail()

        override fun getStockDetail(): StockDetail? = bridge.getStockDetail()

        /**
         * True for HKD-quoted counters. isStockEtf is true for USD-quoted ones, and isOtherType is
         * true when neither matches.
         */
        override fun hasUnderlying(): Boolean = StockMarketUtils.isHkdQuoted(getCounterId())

        override fun getWarrantDetail(): WarrantDetail? = bridge.getWarrantDetail()

        override fun isOtherType(): Boolean = !hasUnderlying() && !isStockEtf()

        override fun isStockEtf(): Boolean = StockMarketUtils.isUsdQuoted(getCounterId())

        /**
         * The bridge's last-done price format, used here only for the 52-week high and low.
         */
        override fun getPriceFormat(): DecimalFormat = bridge.lastDoneDecimalFormat()

        override fun getCounterId() = bridge.getCounterId()

        override fun getParamText(params: StockDetailParamConfig): String {
            // With no stock detail, every item shows "--".
            val stockDetail = getStockDetail() ?: return "--"
            return when (params) {
                // Each 24-hour variant shares a branch with its regular counterpart and reads the
                // same field; a null field becomes "--".
                StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_HIGH, // 24小时高
                StockDetailParamConfig.HIGH -> {//最高
                    stockDetail.getHigh().orDefault { "--" }
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_LOW, // 24小时低
                StockDetailParamConfig.LOW -> {//最低
                    stockDetail.getLow().orDefault { "--" }
                }
                StockDetailParamConfig.OPEN -> {//今开
                    stockDetail.getOpen().orDefault { "--" }
                }
                StockDetailParamConfig.PRE_CLOSE -> {//昨收
                    stockDetail.getPrev_close().orDefault { "--" }
                }
                StockDetailParamConfig.HIGH_52_WEEK -> {//52周最高
                    // The 52-week values go to StockDetailFormatter with the full detail and the
                    // bridge's price format, not read as raw fields.
                    StockDetailFormatter.getYearHigh(context, getStockDetail(), getPriceFormat())
                }
                StockDetailParamConfig.LOW_52_WEEK -> {//52周最低
                    StockDetailFormatter.getYearLow(context, getStockDetail(), getPriceFormat())
                }
                StockDetailParamConfig.PE_TTM -> {
                    StockDetailFormatter.getPeRatio(stockDetail.getEps_ttm(), stockDetail.getLast_done(), context)
                }
                StockDetailParamConfig.PE_DYNAMIC -> {//市盈率 (动)
                    // Dynamic and static PE use the same helper with the last done price; they
                    // differ only in the EPS passed (forecast EPS or EPS).
                    formatChange(stockDetail.getEps_forecast(), stockDetail.getLast_done())
                }
                StockDetailParamConfig.PE_STATIC -> {//市盈率 (静)
                    formatChange(stockDetail.getEps(), stockDetail.getLast_done())
                }
                StockDetailParamConfig.BID_ASK_RATIO -> {//委比
                    // Bid/ask ratio is formatted from depth_rate through formatPercent.
                    formatPercent(stockDetail.getDepth_rate())
                }
                StockDetailParamConfig.VOLUME_RATIO -> {//量比
                    NumberUtils.formatNumber(stockDetail.getVolume_rate()).orDefault { "--" }
                }
                StockDetailParamConfig.EPS_TTM -> {//每股收益（TTM）
                    NumberUtils.formatNumber(stockDetail.getEps_ttm()).orDefault { "--" }
                }
                StockDetailParamConfig.EPS_DYNAMIC -> {//每股收益（动）
                    NumberUtils.formatNumber(stockDetail.getEps_forecast()).orDefault { "--" }
                }
                StockDetailParamConfig.EPS_STATIC -> {//每股收益（静）
                    NumberUtils.formatNumber(stockDetail.getEps()).orDefault { "--" }
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_AMOUNT, // 24小时成交量
                StockDetailParamConfig.AMOUNT -> {//成交额
                    // Amount uses the counter id and the detail's amount precision. The result
                    // must be non-null because of the !!, unlike nearby branches that fall back to
                    // "--".
                    StockDetailFormatter.formatScaledValue(
                        stockDetail.getAmount(),
                        getCounterId(),
                        context,
                        stockDetail.getAmount_precision()
                    )!!
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_24_HOUR_BALANCE,
                StockDetailParamConfig.BALANCE -> {//成交量
                    StockDetailFormatter.formatAmount(context, stockDetail.getBalance()).orDefault { "--" }
                }

                StockDetailParamConfig.MARKET_VALUE -> {
                    //总市值
                    val marketCap = stockDetail.getMarket_cap()
                    // Uses the market_cap value when it is present. When it is null or empty, the
                    // value is derived by formatRatio from total shares and the last done price.
                    if (TextUtils.isEmpty(marketCap)) {
                        formatRatio(stockDetail.getTotal_shares(), context, stockDetail.getLast_done())
                    } else {
                        StockDetailFormatter.formatAmount(context, stockDetail.getMarket_cap())
                    }
                }
                StockDetailParamConfig.FLOAT_CAP_VALUE -> {
                    // US and Singapore, Hong Kong, and China A counters all derive float cap from
                    // circulating shares and the last done price. For Hong Kong only, null shares
                    // are replaced with "0"; counters from other markets show "--".
                    if (StockMarketUtils.isUsCounter(getCounterId()) || StockMarketUtils.isSingaporeCounter(getCounterId())) {
                        // 美股流通市值
                        formatRatio(stockDetail.getCirculating_shares(), context, stockDetail.getLast_done())
                    } else if (StockMarketUtils.isHkCounter(getCounterId())) {
                        // 港股流通市值
                        formatRatio(stockDetail.getCirculating_shares() ?: "0", context, stockDetail.getLast_done())
                    } else if (StockMarketUtils.isChinaStock(getCounterId())) {
                        // A股流通市值
                        formatRatio(stockDetail.getCirculating_shares(), context, stockDetail.getLast_done())
                    } else {
                        "--"
                    }
                }
                StockDetailParamConfig.PB -> {//市净率
                    StockDetailFormatter.getPb(stockDetail.getBps(), stockDetail.getLast_done(), context)
                }
                StockDetailParamConfig.AVE_PRICE -> {//平均价格
                    // Average price is derived from the last done price, amount and balance for
                    // this counter, with "--" when the result is null.
                    StockDetailFormatter.formatRatioValue(getCounterId(), stockDetail.getLast_done(), stockDetail.getAmount(), stockDetail.getBalance()).orDefault { "--" }
                }
                StockDetailParamConfig.BPS -> {//每股净资产
                    NumberUtils.formatNumber(stockDetail.getBps()).orDefault { "--" }
                }
                StockDetailParamConfig.TUROVER_RATIO -> {//换手率
                    // Turnover uses the amount with total shares for ETFs and with circulating
                    // shares for all other counters.
                    if (StockMarketUtils.isEtf(getCounterId())) {
                        StockDetailFormatter.formatPercentScaled(stockDetail.getAmount(), stockDetail.getTotal_shares(), getCounterId())
                    } else {
                        StockDetailFormatter.formatPercentScaled(stockDetail.getAmount(), stockDetail.getCirculating_shares(), getCounterId())
                    }
                }
                StockDetailParamConfig.AMPLITUDE -> {//振幅
                    // Amplitude comes from high, low and previous close.
                    StockDetailFormatter.getAmplitude(stockDetail.getHigh(), stockDetail.getLow(), stockDetail.getPrev_close())
                }
                StockDetailParamConfig.TOTAL_SHARES -> {//总股本
                    StockDetailFormatter.getShares(stockDetail.getTotal_shares(), context)
                }
                StockDetailParamConfig.FLOAT_SHARES -> {//流通股
                    if (StockMarketUtils.isUsCounter(getCounterId()) || StockMarketUtils.isSingaporeCounter(getCounterId())) {
                        // Follows the same market split as float cap; for example, a Hong Kong
                        // counter with null circulating shares is formatted as "0".
                        StockDetailFormatter.formatShareCount(stockDetail.getCirculating_shares(), context)
                    } else if (StockMarketUtils.isHkCounter(getCounterId())) {
                        StockDetailFormatter.formatShareCount(stockDetail.getCirculating_shares() ?: "0", context)
                    } else if (StockMarketUtils.isChinaStock(getCounterId())) {
                        StockDetailFormatter.formatShareCount(stockDetail.getCirculating_shares(), context)
                    } else {
                        "--"
                    }
                }
                StockDetailParamConfig.DIVIDEND_RATIO_TTM -> {//股息率(TTM)
                    // Dividend yield combines dps_rate, dividend_yield and the last done price;
                    // DIVIDEND_TTM below shows dividend_yield as it is.
                    StockDetailFormatter.getDivYield(stockDetail.getDps_rate(), stockDetail.getDividend_yield(), stockDetail.getLast_done(), context)
                }
                StockDetailParamConfig.DIVIDEND_TTM -> {//股息(TTM)
                    stockDetail.getDividend_yield().orDefault { "--" }
                }
                StockDetailParamConfig.LOT_SIZE -> {//每手股数
                    StockDetailFormatter.formatIntOrPlaceholder(stockDetail.getUnit(), context).orDefault { "--" }
                }
                StockDetailParamConfig.CURRENCY -> {//货币
                    // Uppercased currency; a missing currency shows an empty string rather than
                    // "--".
                    if (!stockDetail.getCurrency().isNullOrEmpty()) stockDetail.getCurrency().uppercase() else ""
                }
                StockDetailParamConfig.EQUAL -> {//平
                    stockDetail.getFlatline().orDefault { "--" }
                }
                StockDetailParamConfig.DOWN_LOW -> {//跌低
                    stockDetail.getFall().orDefault { "--" }
                }
                StockDetailParamConfig.RISE_UP -> {//升高
                    stockDetail.getRise().orDefault { "--" }
                }
                StockDetailParamConfig.ETF_SHARES -> {//发行量
                    // Same formatter as TOTAL_SHARES, but the result must be non-null because of
                    // the !!.
                    StockDetailFormatter.getShares(stockDetail.getTotal_shares(), context)!!
                }
                StockDetailParamConfig.AUM -> {//规模
                    formatRatio(stockDetail.getTotal_shares(), context, stockDetail.getLast_done()).orDefault { "--" }
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_MAX_SUPPLY -> {
                    // 最大发行量 --> getTotal_shares
                    if (!stockDetail.getTotal_shares().isNullOrEmpty()) {
                        // Max supply is shown only when total shares is non-empty, scaled with
                        // precision 0; otherwise "--".
                        StockDetailFormatter.formatScaledValue(stockDetail.getTotal_shares(), getCounterId(), context, 0)
                    } else {
                        "--"
                    }!!
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_MAX_SUPPLY_MARKET_CAP -> {
                    // 最大发行市值 --> 最大发行量 * price
                    formatRatio(stockDetail.getTotal_shares(), context, stockDetail.getLast_done()).orDefault { "--" }
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_CIRCULATING_SUPPLY -> {
                    // 流通量 --> getCirculating_shares
                    StockDetailFormatter.formatScaledValue(stockDetail.getCirculating_shares(), getCounterId(), context, 0)!!
                }
                StockDetailParamConfig.FICTITIOUS_ASSETS_PARAMS_FLOAT_CAP -> {
                    // 流通市值 --> 流通量 * price
                    formatRatio(stockDetail.getCirculating_shares(), context, stockDetail.getLast_done()).orDefault { "--" }
                }
                else -> "--"
            }
        }
    }
}
