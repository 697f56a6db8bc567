/*
 * Shows one financial statement of a stock on the stock detail page as a card with indicator tabs,
 * an indicator chart, a k-line chart, a colour legend, a period picker, an industry-rank line and
 * a table with one column per period. loadData stores the counter id and asks the per-view
 * StockDetailFinancialModel to load data, passing in the context-scoped
 * StockDetailFinancialTotalModel. The view updates only through LiveData observers registered in
 * init. The selected-indicator observer rebuilds the legend, period picker, rank text, table and
 * entrance together, and the k-line observer feeds the k-line chart. The observers are tied to the
 * context's lifecycle, so they are dropped on detach and registered again on reattach, and tab,
 * period and price-legend clicks write back into the view model.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.StringResHelper
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketDividendTableItemDotBinding
import com.melritec.market.databinding.MarketDividendTableItemTextBinding
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding
import com.melritec.market.databinding.MarketViewFinancialBinding
import com.melritec.market.mvp.ui.activity.FinancialReportActivity2
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity
import com.melritec.market.mvp.ui.chart.CommonCombineChart
import com.melritec.market.mvp.ui.utils.ChangeColorResolver
import com.melritec.market.mvp.ui.widget.FinancialReportChartView
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.StockDetailFinancialAccount
import com.melritec.market.mvvm.entity.StockDetailFinancialData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailFinancialModel
import com.melritec.market.mvvm.viewmodel.StockDetailFinancialTotalModel
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

open class StockDetailFinancialISView(context: Context?, attrs: AttributeSet?) : BaseStockDetailConstraintView(context, attrs) {
    /**
     * Declared first among the properties so the chart renderers below and the init block can use
     * it; it is inflated with attachToParent true, so the layout becomes this view's children.
     */
    protected val mBinding: MarketViewFinancialBinding =
        MarketViewFinancialBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fetched from the context as a ViewModelStoreOwner, so every view sharing that context shares
     * one instance; being lazy, it is only looked up on first use.
     */
    protected val viewModelTotal by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailFinancialTotalModel::class.java)
    }
    /**
     * Built directly rather than through a provider, so each view owns its own instance, and its
     * report, position and showKLine state lives with the view.
     */
    protected val viewModel by lazy { StockDetailFinancialModel() }
    /**
     * Draws k-lines into secondaryChart and supplies the colours used for the stock-price entries
     * in the legend and table.
     */
    private val klineChartHelper = KLineChartRenderer(mBinding.secondaryChart)
    /**
     * Draws the selected indicator into primaryChart; its getColor2(index) and tipColor also
     * colour the account and year-on-year rows in both the flexbox legend and the table, which
     * keeps them matched.
     */
    private val indicatorChartHelper = FinancialChartRenderer(mBinding.primaryChart)
    /**
     * Whether the stock-price legend item is switched on; it starts false, so the item is drawn at
     * 0.4 alpha. It survives rebinds because addAccountItems reapplies it on each rebuild.
     */
    private var alphaEnabled = false
    /**
     * Set on detach so onAttachedToWindow knows the observers were removed; it stays false on the
     * first attach because init has already registered them.
     */
    private var observersRemoved = false
    /**
     * Set by loadData and read by bindEntranceView, the rank click and period changes; before
     * loadData, those paths skip their work or pass "".
     */
    protected var curCounterId: String? = null
    /**
     * Supplies the rise and fall colours for the stock-price change row of the table.
     */
    private val accountService: AccountService = RouterTable.openAccountService().build().get() as AccountService

    /**
     * Subclasses override this to select another statement. Only "IS" starts the shared total load
     * in loadData.
     */
    open val kind: String
        get() = "IS"

    /**
     * Runs after the property initializers above, so mBinding and both renderers exist when
     * initView and observeViewModels use them.
     */
    init {
        initView()
        observeViewModels()
    }

    /**
     * Supplies the title bar's needHideBtnViews as the views to hide for sharing.
     */
    override fun getShareHideViews(): List<View> = mBinding.stockTitleBar.needHideBtnViews

    /**
     * Shows the period picker only when the indicator lists periods, preselecting the view model's
     * current report. For periods [A, B, C] and report B the picker opens on index 1, and a report
     * not in the list falls back to index 0.
     */
    private fun bindPeriods(indicator: StockDetailFinancialData?) {
        val periods = indicator?.periods
        if (!periods.isNullOrEmpty()) {
            mBinding.timeChoiceView.setVisibleOrGone(true)
            val i = periods.indexOf(viewModel.report)
            val selectedIndex = if (i >= 0) i else 0
            mBinding.timeChoiceView.setPeriodKeys(periods, selectedIndex)
            // A new listener is set on every bind so it captures this indicator's own period list.
            mBinding.timeChoiceView.setFinancialPeriodChooseListener(PeriodChooseListener(periods, this))
        } else {
            mBinding.timeChoiceView.setVisibleOrGone(false)
        }
    }

    /**
     * Rebuilds the table from scratch on each selected-indicator change: a legend column followed
     * by one equal-width column per value of the first account. Rows match across columns. Each
     * column has a 33dp header, then for each account a value row and, when has_yoy is true, a
     * year-on-year row, each followed by a divider, and last the stock-price change row without a
     * divider.
     */
    private fun bindFinancialTable(kLines: List<StockKLine>?, detail: StockDetailFinancialData?) {
        val layout = mBinding.container
        val accounts = detail?.accounts
        if (accounts.isNullOrEmpty()) {
            layout.visibility = GONE
        } else {
            layout.visibility = VISIBLE
            // Old columns must be cleared first, otherwise each rebind would append another full
            // set.
            layout.removeAllViews()
            val legendLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL

                // Blank cell as tall as the 33dp period headers, so the dots line up with the rows
                // beside them.
                addView(View(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        33.toPx()
                    )
                    setBackgroundColor(
                        SkinCompatResources.getColor(
                            context,
                            R.color.color_neutral_colour_40
                        )
                    )
                })
                fun addLegendDot(color: Int) {
                    val dotBinding = MarketDividendTableItemDotBinding.inflate(LayoutInflater.from(context), this, false)
                    dotBinding.dotView.background = ShapeDrawables.createColorRoundDrawable(
                        color,
                        6.toPx()
                    )
                    addView(dotBinding.root)
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.line_driver, null)
                    addView(view)
                }
                // Dot order mirrors the row order each column adds: one dot per account plus one
                // per year-on-year row.
                accounts.forEachIndexed { index, _ ->
                    addLegendDot(indicatorChartHelper.getColor2(index))
                    if (detail?.has_yoy == true) {
                        addLegendDot(indicatorChartHelper.tipColor)
                    }
                }
                // The stock price row has no divider below it
                val priceDotBinding = MarketDividendTableItemDotBinding.inflate(LayoutInflater.from(context), this, false)
                priceDotBinding.dotView.background = ShapeDrawables.createColorRoundDrawable(
                    klineChartHelper.getColor(0),
                    6.toPx()
                )
                addView(priceDotBinding.root)
            }
            layout.addView(legendLayout)
            // The column count comes from the first account only; every other account is read at
            // the same index j through getOrDefault.
            for (j in 0 until (accounts.firstOrNull()?.values?.size ?: 0)) {
                val column = LinearLayout(context)
                column.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.weight = 1f
                column.layoutParams = params

                // field is the first account's value in this column and gives the header period
                // and the period-end date. field1 is the previous column's value, and its end date
                // is the base for the price change; for j = 0 the index passed is -1.
                val field = accounts.getOrDefault(0)?.values?.getOrDefault(j)
                val field1 = accounts.getOrDefault(0)?.values?.getOrDefault(j - 1)

                // Add header
                val headerText = TextView(context).apply {
                    setTextColor(
                        SkinCompatResources.getColor(
                            context,
                            R.color.text_color_2
                        )
                    )
                    textSize = 12f
                    gravity = Gravity.CENTER
                    text = field?.period
                    setBackgroundColor(
                        SkinCompatResources.getColor(
                            context,
                            R.color.color_neutral_colour_40
                        )
                    )
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        33.toPx()
                    )
                }
                column.addView(headerText)
                // Local helper that adds one bold cell plus a divider; only year-on-year cells are
                // coloured, by ChangeColorResolver from their text.
                fun addText(text: String?, needColor: Boolean) {
                    MarketDividendTableItemTextBinding.inflate(LayoutInflater.from(context), column, false).apply {
                        this.textView.text = text
                        this.textView.typeface = Typeface.DEFAULT_BOLD
                        if(needColor){
                            this.textView.setTextColor(ChangeColorResolver.colorForValue(text))
                        }
                    }.root.apply {
                        column.addView(this)
                    }
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.line_driver, null)
                    column.addView(view)
                }

               accounts.forEachIndexed { index, _ ->
                   val account = accounts.getOrDefault(index)
                   val value = account?.values?.getOrDefault(j)
                   addText(value?.showValue, false)
                   if( detail?.has_yoy == true){
                       addText(value?.yoYValue, true)
                   }
               }


                // The close on each period-end date is looked up in the k-lines. The previous
                // period is only looked up when the current one was found, so lastCloseValue stays
                // INVALID_CLOSE whenever either lookup fails.
                val nowText = field?.fp_end?.let { DateUtils.formatTimestamp(it.toLong()) }
                val nowKLine = FinancialReportChartView.findStockKLine(kLines, nowText)
                val nowValue = nowKLine?.let { NumberUtils.toFloatValue(it.close) } ?: CommonCombineChart.INVALID_CLOSE
                var lastCloseValue = CommonCombineChart.INVALID_CLOSE
                if (nowValue != CommonCombineChart.INVALID_CLOSE) {
                    val lastText = field1?.fp_end?.let { DateUtils.formatTimestamp(it.toLong()) }
                    val lastKLine = FinancialReportChartView.findStockKLine(kLines, lastText)
                    lastCloseValue = lastKLine?.let { NumberUtils.toFloatValue(it.close) } ?: CommonCombineChart.INVALID_CLOSE
                }

                // Example: a close of 12 at this period end and 10 at the previous one gives (12 -
                // 10) / 10 = 0.2, shown as formatPercent(0.2) with a leading "+".
                var increaseRate =
                    (nowValue - lastCloseValue) * 1f / lastCloseValue

                // "--" is shown whenever no base close was found; only strictly positive changes
                // get the "+" prefix.
                var changeTextValue: String?
                if (lastCloseValue == CommonCombineChart.INVALID_CLOSE) {
                    changeTextValue = "--"
                } else {
                    changeTextValue = NumberUtils.formatPercent(increaseRate)
                    if (increaseRate > 0) {
                        changeTextValue = "+$changeTextValue"
                    }
                }
                // Starts as the fall colour, so zero and negative changes keep it; positive
                // changes switch to the rise colour, and a missing base uses the neutral
                // supplement colour.
                var textColor =
                    accountService.getFallColor()
                val nightTextColor =
                    accountService.getRiseColor()
                if (lastCloseValue == CommonCombineChart.INVALID_CLOSE) {
                    textColor =
                        SkinCompatResources.getColor(
                            context,
                            R.color.text_color_1_supplement
                        )
                } else {
                    if (increaseRate > 0) {
                        textColor = nightTextColor
                    }
                }


                // The price-change cell comes after all account rows and has no divider, matching
                // the last legend dot.
                MarketDividendTableItemTextBinding.inflate(LayoutInflater.from(context), column, false).apply {
                    this.textView.text = changeTextValue
                    this.textView.typeface = Typeface.DEFAULT_BOLD
                    this.textView.setTextColor(textColor)
                }.root.apply {
                    column.addView(this)
                }

                layout.addView(column)
            }
        }


    }

    /**
     * Adds a custom indicator item to the Flexbox layout.
     *
     * @param color the color of the dot icon
     * @param title the title of the item
     * @param tips  the tips text for the item
     * @return the created view
     */
    private fun addIndicatorItem(color: Int, title: String, tips: String?): View {
        // Inflated without a parent and added to the flexbox at the end; the root is returned so
        // the caller can attach a click listener.
        val view = MarketStockDetailDeepDataChartItemDotViewBinding.inflate(LayoutInflater.from(context), null, false)
        view.dotIcon.background = ShapeDrawables.createColorRoundDrawable(color, 6.toPx())
        view.titleText.text = title
        // The tips icon appears only when there is text to show, and it opens a bottom dialog
        // titled with the item's title.
        if (tips.isNullOrEmpty()) {
            view.tipsIcon.setVisibleOrGone(false)
        } else {
            view.tipsIcon.setVisibleOrGone(true)
            view.tipsIcon.setOnClickListener {
                BottomTipDialog().setTitleText(title).setContent2Text(tips).show(context)
            }
        }
        mBinding.flexboxLayout.addView(view.root)
        return view.root
    }

    /**
     * Used by the indicators observer; it toggles the same two charts as setLayoutEmptyState but
     * uses emptyView instead of emptyDataView, so whichever runs last decides the charts'
     * visibility.
     */
    private fun setChartEmpty(empty: Boolean) {
        mBinding.secondaryChart.setVisibleOrGone(!empty)
        mBinding.primaryChart.setVisibleOrGone(!empty)
        mBinding.emptyView.setVisibleOrGone(empty)
    }

    /**
     * Used by the selected-indicator observer, which treats a null indicator or one without
     * accounts as empty.
     */
    private fun setLayoutEmptyState(empty: Boolean) {
        mBinding.secondaryChart.setVisibleOrGone(!empty)
        mBinding.primaryChart.setVisibleOrGone(!empty)
        mBinding.emptyDataView.setVisibleOrGone(empty)
    }

    /**
     * Only ever hides the more button; a config without the flag leaves the button as
     * setupTitleBar set it.
     */
    private fun applyTitleBarOptions() {
        val options = configJson
        if (options?.getBooleanValue("hide_stock_st_financials_majorstatements_more") == true) {
            mBinding.stockTitleBar.setMore(false)
        }
    }

    private fun observeViewModels() {
        // The context must be a LifecycleOwner. These observers are bound to the activity
        // lifecycle, not to this view, and are removed in onDetachedFromWindow (added again in
        // onAttachedToWindow).
        val owner = context as LifecycleOwner
        // Null lists are ignored, and an empty list clears the tabs and shows the empty view. Null
        // tab titles become "", so names keep one entry per indicator and stay aligned with tab
        // positions.
        viewModel.indicatorsLiveData.observe(owner, Observer { indicators ->
            if (indicators == null) {
                return@Observer
            }
            val names: MutableList<String> = ArrayList(indicators.size)
            for (indicator in indicators) {
                names.add(indicator.getTabTitle() ?: "")
            }
            setTabNames(names)
            setChartEmpty(indicators.isEmpty())
        })
        // Every dependent part is rebuilt from the same detail in this order. The table reads
        // viewModel.kLineData directly, so it uses whatever k-lines the view model holds at this
        // moment rather than waiting for kLineLiveData.
        viewModel.selectedIndicatorLiveData.observe(owner, Observer { detail ->
            setLayoutEmptyState(detail == null || detail.accounts.isNullOrEmpty())
            indicatorChartHelper.bindIndicator(detail)
            addAccountItems(detail)
            bindPeriods(detail)
            bindIndustryRankText(detail?.accounts?.firstOrNull())
            bindFinancialTable(viewModel.kLineData, detail)
            bindEntranceView(detail)
        })
        // Shows the k-line chart only when there are k-lines and the selected indicator has
        // accounts; this can override what setLayoutEmptyState chose for it.
        viewModel.kLineLiveData.observe(owner, Observer { kLines ->
            mBinding.secondaryChart.setVisibleOrGone(
                !(kLines.isNullOrEmpty() || viewModel.selectedIndicatorLiveData.value?.accounts
                    .isNullOrEmpty())
            )
            klineChartHelper.bindKLines(kLines)
        })
    }

    /**
     * Fills the flexbox legend in the same order and colours as the table rows, then appends the
     * clickable stock-price item. The year-on-year label uses the growth-rate string when the
     * report is "qf" and the percent string otherwise.
     */
    private fun addAccountItems(indicator: StockDetailFinancialData?) {
        val accounts = indicator?.accounts
        if (indicator != null && !accounts.isNullOrEmpty()) {
            mBinding.flexboxLayout.visibility = VISIBLE
            mBinding.flexboxLayout.removeAllViews()
            for (i in accounts.indices) {
                val item = accounts[i]
                val color = indicatorChartHelper.getColor2(i)
                val title = item.name ?: ""
                addIndicatorItem(color, title, item.tip)
                if (indicator.has_yoy == true) {
                    val tips =
                        if (viewModel.report == "qf") {
                            resources.getString(R.string.market_growth_rate)
                        } else {
                            resources.getString(R.string.market_percent_financial)
                        }
                    addIndicatorItem(indicatorChartHelper.tipColor, tips, null)
                }
            }
            // Add the item for stock price change percentage
            val color = klineChartHelper.getColor(accounts.size)
            val item = addIndicatorItem(color, resources.getString(R.string.market_stock_price), null)
            // Applied once right away, so a rebuilt item shows the current alphaEnabled state.
            val alphaRunnable: Runnable = Runnable { updateAlpha(item, this) }
            // Each click flips the toggle, updates the item's alpha and tells the view model
            // whether to show the k-line.
            item.setOnClickListener(View.OnClickListener { v: View? ->
                alphaEnabled = !alphaEnabled
                alphaRunnable.run()
                viewModel.showKLine = (alphaEnabled)
            })
            alphaRunnable.run()
        } else {
            mBinding.flexboxLayout.setVisibleOrGone(false)
        }
    }

    /**
     * Full opacity when enabled, 0.4 when disabled.
     */
    private fun updateAlpha(target: View, view: StockDetailFinancialISView) {
        target.alpha = if (view.alphaEnabled) 1.0f else 0.4f
    }

    /**
     * 更新入口专区
     * @param detailData 基本面数据
     */
    private fun bindEntranceView(detailData: StockDetailFinancialData?) {
        // Skipped until loadData has stored a counter id.
        val counterId = curCounterId ?: return
        // A missing title becomes ""; the entry tips and entries are passed on as they are,
        // possibly null.
        mBinding.financialEntrance.update(counterId, detailData?.title ?: "", detailData?.entry?.tips, detailData?.entry?.entries)
    }

    /**
     * Hidden when the first account lacks a name or a ranking. The name prefers the tab title at
     * the capsule menu's checked position and falls back to the account name. The first occurrence
     * of the ranking in the formatted text is coloured text_color_1.
     */
    private fun bindIndustryRankText(financialAccount: StockDetailFinancialAccount?) {
        if (financialAccount?.name.isNullOrEmpty() || financialAccount?.industry_ranking.isNullOrEmpty()) {
            mBinding.industryRankText.setVisibleOrGone(false)
            return
        }
        val indicatorLiveData = viewModel.indicatorsLiveData.value
        val name: String? = if (null != indicatorLiveData) {
            val names: MutableList<String?> = ArrayList(indicatorLiveData.size)
            for (indicator1 in indicatorLiveData) {
                names.add(indicator1.getTabTitle() ?: "")
            }
            names.getOrDefault(mBinding.capsuleMenu.getCheckedPosition()) ?: financialAccount?.name
        } else {
            financialAccount?.name
        }
        mBinding.industryRankText.setVisibleOrGone(true)
        val string = String.format(
            resources.getString(R.string.market_financial_sort_by_name_new),
            name ?: "",
            financialAccount?.industry_ranking ?: ""
        )
        val spannableString = SpannableStringBuilder(string)
        val colorSpan = ForegroundColorSpan(
            SkinCompatResources.getColor(
                context,
                R.color.text_color_1
            )
        )
        val index = string.indexOf(financialAccount?.industry_ranking ?: "")
        spannableString.setSpan(colorSpan, index, index + (financialAccount?.industry_ranking?.length ?: 0), 33)
        mBinding.industryRankText.text = spannableString
        // Opens the industry rank page for this counter with the account's ranking_code; the
        // counter id falls back to "" before loadData.
        mBinding.industryRankText.setOnClickListener { view: View? ->
            StockIndustryRankActivity.startWithShowTitleIcon(
                context,
                curCounterId ?: "",
                stockDetailInterface?.getStockDetail()?.stock_name,
                financialAccount?.ranking_code,
                false
            )
        }
    }

    /**
     * Only stores the tab index in the view model; setTabNames builds the menu with
     * viewModel.position, so a rebuilt menu keeps the same tab.
     */
    private fun selectTab(position: Int) {
        viewModel.position = position
    }

    override fun onInitView() {
        sensorModeName = "利润表"
    }

    /**
     * Sets the background again for the current style and calls refreshLiveData on the selected
     * indicator, whose observer is what reads the skin colours for the legend, table and rank
     * text.
     */
    override fun applySkin() {
        super.applySkin()
        updateBackground()
        viewModel.selectedIndicatorLiveData.refreshLiveData()
    }

    /**
     * Style 2 drops the card background and pads 12dp left and right and 16dp top and bottom; any
     * other style gets the default card background.
     */
    protected fun updateBackground() {
        if (style == 2) {
            background = null
            val padding = DensityUtils.dpToPx(12f)
            val paddingVertical = DensityUtils.dpToPx(16f)
            setPadding(padding, paddingVertical, padding, paddingVertical)
        } else {
            StockDetailUtils.setDefaultCardBackground(this)
        }
    }

    /**
     * Does nothing without a counter id or stockDetailInterface; the counter id is stored before
     * the loads start because bindEntranceView and the period listener read it.
     */
    override fun loadData(counterId: String?) {
        if (counterId == null || stockDetailInterface == null) {
            return
        }
        curCounterId = counterId
        updateBackground()
        applyTitleBarOptions()
        if (kind == "IS") {
            viewModelTotal.loadData(counterId)
        }
        viewModel.observeFinancial(
            counterId, kind, lifecycleOwner, viewModelTotal
        )
    }

    /**
     * Open for subclasses; it runs from init, before a subclass's own properties are initialized.
     */
    protected open fun initView() {
        setupTitleBar()
        StockDetailUtils.setItemPadding(this)
    }

    /**
     * Wires the three title bar actions: share goes to the base sharing, more opens the financial
     * report page at index 0 for the current counter, and tips shows the profit chart disclaimer
     * in a bottom dialog.
     */
    open fun setupTitleBar() {
        mBinding.stockTitleBar.init(
            context.getString(R.string.market_financial_profit_chart),
            true,
            true,
            true,
            object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                    shareStockDetail()
                }

                override fun onMoreClick() {
                    FinancialReportActivity2.startAtIndex(
                        context,
                        stockDetailInterface?.getCounterId(),
                        baseSecurityInfoProvide?.getStockName(),
                        0
                    )
                }

                override fun onTipsClick() {
                    // The disclaimer label and a colon lead the content, followed by the profit
                    // chart's disclaimer text.
                    val infoText = context.getString(R.string.common_disclaimer) + ":\n"
                    BottomTipDialog().setTitleText(context.getString(R.string.market_financial_profit_chart))
                        .setContent2Text(
                            infoText +
                                    StringResHelper.getDisclaimerText(R.string.market_financial_profit_chart)
                        ).show(context)
                }

            })
    }

    /**
     * Observers removed on a detach are registered again, so a reattached view takes new data.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (observersRemoved) {
            observersRemoved = false
            observeViewModels()
        }
    }

    /**
     * removeObservers with the context removes every observer that owner holds on these four
     * LiveData, including financialLiveData of the shared total model; the flag marks that they
     * must be added again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observersRemoved = true
        viewModelTotal.financialLiveData.removeObservers(context as LifecycleOwner)
        viewModel.indicatorsLiveData.removeObservers(context as LifecycleOwner)
        viewModel.selectedIndicatorLiveData.removeObservers(context as LifecycleOwner)
        viewModel.kLineLiveData.removeObservers(context as LifecycleOwner)
    }

    /**
     * Three tabs per row for Chinese and four otherwise; viewModel.position stays selected, and
     * taps go to selectTab.
     */
    protected open fun setTabNames(names: List<String>) {
        val maxTabs = if (LanguageUtils.isChineseLanguage()) 3 else 4
        mBinding.capsuleMenu.setSpanCount(maxTabs)
        mBinding.capsuleMenu.setItemsWith(
            names, viewModel.position) { position -> selectTab(position) }
    }

    /**
     * Holds the period list of the indicator it was built for, so a position keeps mapping to that
     * list even after later rebinds.
     */
    private class PeriodChooseListener(
        val periods: List<String>,
        val view: StockDetailFinancialISView,
    ) : PositionCallback {
        override fun onPositionSelected(position: Int) {
            val period = periods.getOrDefault(position)
            // Positions without a period do nothing; otherwise this kind of statement is reloaded
            // for that period, with "" when no counter id is stored yet.
            if (period == null) {
                return
            }
            view.viewModel.loadFinancial(view.curCounterId ?: "", period, view.kind)
        }
    }
}
