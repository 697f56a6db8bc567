/*
 * Renders a stock-detail card for dividend figures: a capsule tab row, legend chips, two combined
 * charts drawn by StockDetailChartRenderer, and a per-period table ending in a stock-price growth
 * row. Data flows one way: loadData asks the activity-scoped StockDetailDividendModel to fetch,
 * and the view reacts to its tabSelection and chartData LiveData, rebuilding the legend chips,
 * charts and table on each emission. Tab clicks write tabIndex and the price chip writes selected
 * back to the model. Observers are registered in init, replaced on attach and dropped on detach,
 * all against the hosting context, which must be both a ViewModelStoreOwner and a LifecycleOwner.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import appcontext.AppContextHolder
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.StringResHelper
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketDividendTableItemDotBinding
import com.melritec.market.databinding.MarketDividendTableItemTextBinding
import com.melritec.market.databinding.MarketLayoutStockDividendItemBinding
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding
import com.melritec.market.mvp.ui.chart.CommonCombineChart
import com.melritec.market.mvp.ui.widget.FinancialReportChartView
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.ChartYearData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.content.res.SkinCompatResources

open class StockDetailDividendItemView constructor(
        context: Context?,
        attrs: AttributeSet?
) : BaseStockDetailConstraintView(context, attrs) {

    private val binding = MarketLayoutStockDividendItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved on first use from the hosting context, so every view asking the same owner for this
     * model class gets the same instance; the cast fails if the context is not a
     * ViewModelStoreOwner.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDividendModel::class.java)
    }

    protected val mBinding: MarketLayoutStockDividendItemBinding
        get() = binding

    protected val viewMode by viewModelLazy

    /**
     * Built during construction from the already inflated binding, so it must stay below binding;
     * the legend chips and table dots take their colors from it so they match the drawn series.
     */
    private val chartHelper = StockDetailChartRenderer(binding.combinedChart1, binding.combinedChart2)

    /**
     * A null id does nothing. Without a stockDetailInterface the card only refreshes its
     * background and skips both the fetch and the entrance tracking.
     */
    override fun loadData(counterId: String?) {
        counterId ?: return
        stockDetailInterface ?: run {
            updateBackground()
            return
        }
        viewMode.loadData(counterId)
        trackCounter(counterId)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this list is
     * filled before the init block calls initView; moved below init, initView would read it as
     * null.
     */
    private val tabTitles = listOf(
            AppContextHolder.getContext().getString(R.string.market_dividend_relative_tab1),
            AppContextHolder.getContext().getString(R.string.market_dividend_relative_tab2),
            AppContextHolder.getContext().getString(R.string.market_dividend_relative_tab3),
            AppContextHolder.getContext().getString(R.string.market_dividend_relative_tab4),
    )

    init {
        initView()
        observeViewModel()
    }

    /**
     * Its initializer runs after the init block, so the price toggle is false once construction
     * ends; the chips are rebuilt on every tab change but this flag is not reset.
     */
    private var selected: Boolean = false
    private fun observeViewModel() {
        // Each tab emission clears the legend and adds one chip per bar series; index is that bar
        // count and picks the price line color. Example: tab 3 adds bar colors 0 and 1, so the
        // price chip uses getLineColor(2); an unknown tab adds no bar chips and uses line color 0.
        viewMode.tabSelection.observe(context as LifecycleOwner) {

            binding.flexboxLayout.removeAllViews()
            val index = when (it) {
                0 -> {
                    addTabView(chartHelper.getBarColor(0), viewMode.currency?.takeIf { it.isNotEmpty() }?.let {
                        "${resources.getString(R.string.market_dividend)}($it)"
                    } ?: resources.getString(R.string.market_dividend))
                    addTabView(chartHelper.getBarColor(1), resources.getString(R.string.market_dividend_relative_rate))
                    2
                }
                1 -> {
                    addTabView(chartHelper.getBarColor(0), resources.getString(R.string.market_dividend_relative_tab2_full))
                    1
                }
                2 -> {
                    addTabView(chartHelper.getBarColor(0), resources.getString(R.string.market_dividend_relative_tab3_full))
                    1
                }
                3 -> {
                    addTabView(chartHelper.getBarColor(0), resources.getString(R.string.market_dividend_relative_tab4_full))
                    addTabView(chartHelper.getBarColor(1), resources.getString(R.string.market_dividend))
                    2
                }
                else -> {
                    0
                }
            }
            val tabPrice = addTabView(chartHelper.getLineColor(index), resources.getString(R.string.market_stock_price))

            // Shared by the click handler and the rebuild below, so a freshly built price chip
            // shows the current toggle state: full opacity when selected, 0.4 otherwise.
            val alphaRunnable = Runnable {
                tabPrice.alpha = if (selected) 1f else 0.4f
            }

            tabPrice.setOnClickListener {
                selected = !selected
                alphaRunnable.run()
                viewMode.selected = selected
            }
            alphaRunnable.run()

        }

        // An empty or null yearDatas hides the legend, charts and table and shows textView
        // instead; otherwise the charts get the emission's klines while the table uses the model's
        // kLines for its price lookups.
        viewMode.chartData.observe(context as LifecycleOwner) {
            if (it.yearDatas.isNullOrEmpty()) {
                binding.flexboxLayout.visibility = View.GONE
                binding.combinedChart1.visibility = View.GONE
                binding.combinedChart2.visibility = View.GONE
                binding.textView.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
                return@observe
            }
            binding.flexboxLayout.visibility = View.VISIBLE
            binding.combinedChart1.visibility = View.VISIBLE
            binding.combinedChart2.visibility = View.VISIBLE
            binding.textView.visibility = View.GONE
            chartHelper.bindData(it.klines, it.yearDatas)
            buildFinancialTable(viewMode.kLines, it.yearDatas)
        }
    }

    /**
     * Lays the table out as columns: a label column of colored dots, then one equal-width column
     * per period. The label column takes its row count from the first period's datas, so rows line
     * up only when every period has as many datas as the first; the spacer and each period header
     * are both 33dp tall for the same reason.
     */
    @SuppressLint("SetTextI18n")
    private fun buildFinancialTable(klines: List<StockKLine>?, list: List<ChartYearData>?) {
        binding.linearLayout.also { container ->
            if (list.isNullOrEmpty()) {
                container.visibility = View.GONE
                return@also
            }
            container.visibility = View.VISIBLE
            // Cleared first because every non-empty chartData emission calls this again.
            container.removeAllViews()
            list.firstOrNull()?.datas?.also {
                container.addView(LinearLayout(context).also { layout ->
                    layout.orientation = LinearLayout.VERTICAL
                    layout.addView(View(context).also { view ->
                        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 33.toPx())
                        view.setBackgroundColor(SkinCompatResources.getColor(view.context, R.color.color_neutral_colour_40))
                    })
                    it.forEachIndexed { index, _ ->
                        layout.addView(MarketDividendTableItemDotBinding.inflate(LayoutInflater.from(context), layout, false).also {
                            // Dots take the chart's bar color by position, matching the legend
                            // chips.
                            it.dotView.background = ShapeDrawables.createColorRoundDrawable(chartHelper.getBarColor(index), 6.toPx())
                        }.root)
                        layout.addView(LayoutInflater.from(context).inflate(R.layout.line_driver, null))
                    }
                    //股价
                    layout.addView(MarketDividendTableItemDotBinding.inflate(LayoutInflater.from(context), layout, false).also {
                        it.dotView.background = ShapeDrawables.createColorRoundDrawable(chartHelper.getLineColor(0), 6.toPx())
                    }.root)
                })
            }
            list.forEachIndexed { index, chartYearData ->
                container.addView(LinearLayout(context).also { layout ->
                    layout.orientation = LinearLayout.VERTICAL
                    // Zero width with weight 1 splits the remaining width equally among the period
                    // columns.
                    layout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).also { params ->
                        params.weight = 1f
                    }
                    layout.addView(TextView(context).also { textView ->
                        textView.setTextColor(SkinCompatResources.getColor(textView.context, R.color.text_color_2))
                        textView.textSize = 12f
                        textView.gravity = Gravity.CENTER
                        textView.text = chartYearData.period
                        textView.setBackgroundColor(SkinCompatResources.getColor(textView.context, R.color.color_neutral_colour_40))
                        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 33.toPx())
                    })
                    chartYearData.datas?.forEachIndexed { _, item ->
                        layout.addView(MarketDividendTableItemTextBinding.inflate(LayoutInflater.from(context), layout, false).also {
                            it.textView.text = item.showValue
                            it.textView.typeface = Typeface.DEFAULT_BOLD

                        }.root)
                        layout.addView(LayoutInflater.from(context).inflate(R.layout.line_driver, null))
                    }
                    //季报截止最接近的股价
                    var lastPriseClose = CommonCombineChart.INVALID_CLOSE
                    // Close of the kline that findStockKLine returns for this period's fp_end,
                    // formatted as a year-month-day date; it stays INVALID_CLOSE when nothing
                    // comes back.
                    FinancialReportChartView.findStockKLine(klines, chartYearData.fp_end?.let { DateUtils.formatYearMonthDay(it.toLongOrZero()) })?.also { kLine ->
                        lastPriseClose = NumberUtils.toFloatValue(kLine.close)
                    }
                    //上一年的季报
                    var lastYearPriseClose = CommonCombineChart.INVALID_CLOSE
                    // The earlier close is looked up only when this one was found, so a missing
                    // current price also ends in --. For the first period getOrNull(index - 1)
                    // yields null instead of throwing.
                    if (lastPriseClose != CommonCombineChart.INVALID_CLOSE) {
                        FinancialReportChartView.findStockKLine(klines, list.getOrNull(index - 1)?.fp_end?.let { DateUtils.formatYearMonthDay(it.toLongOrZero()) })?.also { kLine ->
                            lastYearPriseClose = NumberUtils.toFloatValue(kLine.close)
                        }
                    }
                    // Worked example: closes of 12 now and 10 a period earlier give (12 - 10) / 10
                    // = 0.2, shown as the formatted percent with a leading plus. When the earlier
                    // close is invalid this value is still computed but not displayed.
                    val growthValue = (lastPriseClose - lastYearPriseClose).times(1f).div(lastYearPriseClose)

                    val growth = if (lastYearPriseClose == CommonCombineChart.INVALID_CLOSE) "--"
                    else NumberUtils.formatChangePercent(growthValue).let {
                        if (growthValue > 0) {
                            "+%s".format(it)
                        } else it
                    }
                    // The cell color comes from the account service, chosen by the sign of
                    // growthValue, with the neutral supplement color when there is no earlier
                    // price.
                    val color = (RouterTable.openAccountService().build().get() as AccountService).let { service ->
                        when {
                            lastYearPriseClose == CommonCombineChart.INVALID_CLOSE -> {
                                SkinCompatResources.getColor(context, R.color.text_color_1_supplement)
                            }
                            growthValue > 0 -> {
                                service.fallColor
                            }
                            else -> {
                                service.riseColor
                            }
                        }
                    }
                    layout.addView(MarketDividendTableItemTextBinding.inflate(LayoutInflater.from(context), layout, false).also {
                        it.textView.text = growth
                        it.textView.typeface = Typeface.DEFAULT_BOLD
                        it.textView.setTextColor(color)
                    }.root)
                })
            }
        }
    }

    /**
     * Inflated without a parent and then added to the legend; the root is returned so the caller
     * can hang the price toggle on it.
     */
    private fun addTabView(color: Int, label: String) = MarketStockDetailDeepDataChartItemDotViewBinding
            .inflate(LayoutInflater.from(context), null, false)
            .let {
                it.dotIcon.background = ShapeDrawables.createColorRoundDrawable(color, 6.toPx())
                it.titleText.text = label
                binding.flexboxLayout.addView(it.root)
                it.root
            }


    override fun onInitView() {
        sensorModeName = "股息相关"
    }

    /**
     * Style 2 leaves the card without a background; every other style gets the shared stock-detail
     * background. Also called from applySkin so the background follows skin changes.
     */
    protected fun updateBackground() {
        if (style == 2) {
            background = null
        } else {
            StockDetailUtils.setViewBackground(this)
        }
    }

    protected fun trackCounter(counterId: String) {
        // Points the group entrance at the dividend section for this counter.
        binding.groupEntranceView.setLocation("dividend", context.getString(R.string.market_dividend), counterId)
    }

    override fun applySkin() {
        super.applySkin()
        updateBackground()
    }

    /**
     * toMutableList hands the caller a new list, so changing it leaves the title bar's own list
     * untouched.
     */
    override fun getShareHideViews(): MutableList<View> {
        return binding.titleBarView.needHideBtnViews.toMutableList()
    }

    /**
     * Open for subclasses, but it runs from the init block, before any subclass property
     * initializers have run.
     */
    protected open fun initView() {
        updateBackground()
        // The capsule starts on tab 0, and a selection only writes tabIndex to the model; the
        // legend is rebuilt only when tabSelection emits.
        binding.capsuleMenuView.setItemsWith(tabTitles, 0.toInt()) { index -> viewMode.tabIndex = index }
        binding.titleBarView.init(context.getString(R.string.market_dividend_relative),
                true, true, false,
                object : CommonStockTitleBarView.OnTitleBarClickListener {
                    override fun onShareClick() {
                        shareStockDetail()
                    }

                    override fun onMoreClick() = Unit

                    override fun onTipsClick() {
                        // The tips dialog shows a disclaimer heading followed by the disclaimer
                        // text for this section.
                        val dialogContent = context.getString(R.string.common_disclaimer) + ":\n"
                        BottomTipDialog().setTitleText(context.getString(R.string.market_dividend_relative))
                                .setContent2Text(dialogContent + StringResHelper.getDisclaimerText(R.string.market_dividend_relative)).show(context)
                    }
                })
        StockDetailUtils.setItemPadding(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // removeObservers drops every observer this lifecycle owner holds on each LiveData, so
        // re-observing leaves one set even though init already registered one; it would also drop
        // observers that other views registered with the same owner.
        viewMode.tabSelection.removeObservers(context as LifecycleOwner)
        viewMode.chartData.removeObservers(context as LifecycleOwner)
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detached views stop receiving emissions; LiveData hands its latest value to new
        // observers, so reattaching rebuilds from the current data.
        viewMode.tabSelection.removeObservers(context as LifecycleOwner)
        viewMode.chartData.removeObservers(context as LifecycleOwner)
    }
}
