/*
 * Shows a stock's historical return as three bars, for growth in a fundamental, change in its
 * valuation multiple and share return, plus a coloured total-return figure. The valuation tab (PE,
 * PB, PS) and the dividend mode (reinvest or cash) choose which fields are shown. A counter change
 * calls setData, and the view model's callback caches the result in incomeData before calling
 * updateReturnValues. Tab and mode switches only change selectedTab or currentMode and redraw from
 * that cache. When the host context is not an FBaseActivity, no view model exists and nothing is
 * ever loaded.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextHolder
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPercentFloat
import com.melritec.common.kotlin.extends_.toPercentString
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.indicate.SwitchIndicator
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailHistoryReturnViewBinding
import com.melritec.market.mvp.ui.widget.chart.ContrastBarChart
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean
import com.melritec.market.mvvm.entity.StockHistoryIncomeData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import skin.support.content.res.SkinCompatResources

/**
 * Purpose: 股票详情 - 历史收益
 */
class StockDetailHistoryReturnView(
    context: Context,
    attrs: AttributeSet?,
) : BaseStockDetailConstraintView(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view.
     * Kotlin runs initializers in declaration order, so binding and every field below are set
     * before the init block calls initView.
     */
    private val binding = DataBindingUtil.inflate<StockDetailHistoryReturnViewBinding>(
        LayoutInflater.from(context),
        R.layout.stock_detail_history_return_view,
        this,
        true
    )

    /**
     * Taken from stockDetail.counter_id in onCounterIdChanged, not from that method's argument.
     */
    private var counterId: String? = null
    private var chartDrawer: ContrastBarChart? = null
    /**
     * The order matches the SwitchIndicator indices 0, 1 and 2, which onItemChecked maps to
     * selectedTab 1, 2 and 3.
     */
    private val valuationTitles = arrayOf(
        AppContextHolder.getContext().getString(R.string.market_stock_pe_ratio),
        AppContextHolder.getContext().getString(R.string.market_stock_pb),
        AppContextHolder.getContext().getString(R.string.market_stock_ps),
    )
    /**
     * One-based tab (1 for PE, 2 for PB, 3 for PS); the default of 1 agrees with setCheckIndex(0)
     * in setupSwitch.
     */
    private var selectedTab = 1
    /**
     * Each mode value equals the index of its title in returnTypeTitles, because the popup items
     * are built with their index as their value.
     */
    private val reinvestMode = 0
    private val cashMode = 1
    private val returnTypeTitles = arrayOf(
        AppContextHolder.getContext().getString(R.string.stock_detail_history_return_dividend_reinvestment),
        AppContextHolder.getContext().getString(R.string.stock_detail_history_return_cash_dividend)
    )
    private var currentMode = reinvestMode
    private val initialMode = reinvestMode
    /**
     * Resolved through the router when the view is built; the cast throws if the router returns
     * any other type.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService
    /**
     * Created on the first tips click and reused afterwards.
     */
    private var dialog: CommonDialog? = null
    private val incomeBeans = mutableListOf<StockHistoryIncomeBean>()
    private var viewModel: StockDetailDataViewModel? = null
    /**
     * Stays null until the first successful load, and updateReturnValues does nothing while it is
     * null.
     */
    private var incomeData: StockHistoryIncomeData? = null

    init {
        // ViewModelProvider on the activity returns the activity-scoped instance. Outside an
        // FBaseActivity, viewModel stays null and setData becomes a no-op.
        if (context is FBaseActivity<*>) {
            viewModel =
                ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
        setPadding(
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(12f),
            DensityUtils.dp2px(10f)
        )
        initView()
    }

    private fun setupSwitch() {
        val items = mutableListOf<PopupListItemBean>()
        // Each item carries its index and is marked selected when that index equals initialMode,
        // so the reinvest entry starts checked.
        returnTypeTitles.forEachIndexed { i, title ->
            items.add(PopupListItemBean(title, i, i == initialMode))
        }
        binding.timeChoseView.setItems(items, initialMode)
        // The callback passes the chosen item's value, and onFinancialTimeChanged turns it into a
        // mode.
        binding.timeChoseView.setFinancialTimeChoseInterface { reInvest ->
            onFinancialTimeChanged(reInvest)
        }

        binding.switchIndicator.setMenus(valuationTitles)
        binding.switchIndicator.setCheckIndex(0)
        binding.switchIndicator.setItemCheckListener(object : SwitchIndicator.OnItemCheckListener {
            override fun onItemChecked(selectedIndex: Int) {
                // An index outside 0..2 leaves selectedTab as it was, but the labels and values
                // are still refreshed.
                when (selectedIndex) {
                    0 -> selectedTab = 1
                    1 -> selectedTab = 2
                    2 -> selectedTab = 3
                }
                updateIndicatorLabels()
                updateReturnValues()
            }
        })

        // Sets the labels only; values appear once data arrives through setData.
        updateDividendLabel()
        updateIndicatorLabels()
    }

    private fun onFinancialTimeChanged(newMode: Int) {
        // Only 0 selects reinvest; any other value, such as 1 or 5, selects cash.
        currentMode = if (newMode == 0) reinvestMode else cashMode
        updateDividendLabel()
        updateReturnValues()
    }

    private fun updateDividendLabel() {
        if (currentMode == cashMode) {
            binding.textFour.text =
                AppContextHolder.getContext().getString(R.string.stock_detail_history_return_cash_dividend)
        } else {
            binding.textFour.text =
                AppContextHolder.getContext()
                    .getString(R.string.stock_detail_history_return_dividend_reinvestment)
        }
    }

    private fun updateIndicatorLabels() {
        // textTwo names the fundamental that grew and textThree names the multiple that changed. A
        // value outside 1..3 leaves both texts unchanged.
        when (selectedTab) {
            1 -> {
                binding.textTwo.text =
                    AppContextHolder.getContext().getString(R.string.stock_detail_history_return_net_profit_up)
                binding.textThree.text =
                    AppContextHolder.getContext().getString(R.string.stock_detail_pe_up)
            }

            2 -> {
                binding.textTwo.text =
                    AppContextHolder.getContext().getString(R.string.stock_detail_history_return_net_asset_up)
                binding.textThree.text =
                    AppContextHolder.getContext().getString(R.string.stock_detail_pb_up)
            }

            3 -> {
                binding.textTwo.text =
                    AppContextHolder.getContext().getString(R.string.stock_detail_history_return_income_up)
                binding.textThree.text =
                    AppContextHolder.getContext().getString(R.string.stock_detail_ps_up)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateReturnValues() {
        // Before the first load, tab and mode switches update only the labels.
        val data = incomeData ?: return

        var totalReturn: String?
        val first = StockHistoryIncomeBean()
        val second = StockHistoryIncomeBean()
        val third = StockHistoryIncomeBean()
        // The tab picks the first two bars (net profit and PE, net assets and PB, or revenue and
        // PS) and the total-return field. The mode picks share_return_reinvest or
        // share_return_cash for the third bar. Tab 3 and any other value fall into the else
        // branch.
        when (selectedTab) {
            1 -> {
                if (currentMode == reinvestMode) {
                    totalReturn = data.pe_total_return_reinvest?.toPercentString()
                    // A missing field yields a bar value of 0f and a null name. For example, when
                    // net_profit_rise is absent, first.value is 0f and first.name is null.
                    first.value = data.net_profit_rise?.toPercentFloat() ?: 0f
                    first.name = data.net_profit_rise?.toPercentString()
                    second.value = data.pe_rise?.toPercentFloat() ?: 0f
                    second.name = data.pe_rise?.toPercentString()
                    third.value = data.share_return_reinvest?.toPercentFloat() ?: 0f
                    third.name = data.share_return_reinvest?.toPercentString()
                } else if (currentMode == cashMode) {
                    totalReturn = data.pe_total_return_cash?.toPercentString()
                    first.value = data.net_profit_rise?.toPercentFloat() ?: 0f
                    first.name = data.net_profit_rise?.toPercentString()
                    second.value = data.pe_rise?.toPercentFloat() ?: 0f
                    second.name = data.pe_rise?.toPercentString()
                    third.value = data.share_return_cash?.toPercentFloat() ?: 0f
                    third.name = data.share_return_cash?.toPercentString()
                } else {
                    totalReturn = ""
                }
            }

            2 -> {
                if (currentMode == reinvestMode) {
                    totalReturn = data.pb_total_return_reinvest?.toPercentString()
                    first.value = data.net_assets_rise?.toPercentFloat() ?: 0f
                    first.name = data.net_assets_rise?.toPercentString()
                    second.value = data.pb_rise?.toPercentFloat() ?: 0f
                    second.name = data.pb_rise?.toPercentString()
                    third.value = data.share_return_reinvest?.toPercentFloat() ?: 0f
                    third.name = data.share_return_reinvest?.toPercentString()
                } else if (currentMode == cashMode) {
                    totalReturn = data.pb_total_return_cash?.toPercentString()
                    first.value = data.net_assets_rise?.toPercentFloat() ?: 0f
                    first.name = data.net_assets_rise?.toPercentString()
                    second.value = data.pb_rise?.toPercentFloat() ?: 0f
                    second.name = data.pb_rise?.toPercentString()
                    third.value = data.share_return_cash?.toPercentFloat() ?: 0f
                    third.name = data.share_return_cash?.toPercentString()
                } else {
                    totalReturn = ""
                }
            }

            else -> {
                if (currentMode == reinvestMode) {
                    totalReturn = data.ps_total_return_reinvest?.toPercentString()
                    first.value = data.operating_revenue_rise?.toPercentFloat() ?: 0f
                    first.name = data.operating_revenue_rise?.toPercentString()
                    second.value = data.ps_rise?.toPercentFloat() ?: 0f
                    second.name = data.ps_rise?.toPercentString()
                    third.value = data.share_return_reinvest?.toPercentFloat() ?: 0f
                    third.name = data.share_return_reinvest?.toPercentString()
                } else if (currentMode == cashMode) {
                    totalReturn = data.ps_total_return_cash?.toPercentString()
                    first.value = data.operating_revenue_rise?.toPercentFloat() ?: 0f
                    first.name = data.operating_revenue_rise?.toPercentString()
                    second.value = data.ps_rise?.toPercentFloat() ?: 0f
                    second.name = data.ps_rise?.toPercentString()
                    third.value = data.share_return_cash?.toPercentFloat() ?: 0f
                    third.name = data.share_return_cash?.toPercentString()
                } else {
                    totalReturn = ""
                }
            }
        }
        // totalReturn is null when the chosen total-return field is missing, so the value is
        // treated as 0 and drawn in the neutral colour, and the label then reads "0%".
        val totalReturnFloat = totalReturn?.toFloat() ?: 0f
        // If totalReturn converts to 12.5, the text reads "+12.5%" and gets the rising price
        // colour. If it converts to -3.2, the text reads "-3.2%" and gets the falling price
        // colour, with no sign added.
        if (totalReturnFloat == 0f) {
            binding.textFive.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            binding.textFive.text = "${totalReturn ?: "0"}%"
        } else if (totalReturnFloat > 0) {
            binding.textFive.text = "+${totalReturn}%"
            // The colour also depends on accountService.isNewUser(); the last argument marks a
            // rise.
            StockDetailUtils.setPriceColor(
                accountService.isNewUser(),
                binding.textFive,
                true
            )
        } else if (totalReturnFloat < 0) {
            binding.textFive.text = "${totalReturn}%"
            StockDetailUtils.setPriceColor(
                accountService.isNewUser(),
                binding.textFive,
                false
            )
        }

        // The list order first, second, third is the bar order handed to the chart.
        incomeBeans.clear()
        incomeBeans.add(first)
        incomeBeans.add(second)
        incomeBeans.add(third)
        // All three bars at zero, including the case where every field is missing, shows the empty
        // view instead of the chart. The total-return text above has already been updated.
        if (first.value == 0f && second.value == 0f && third.value == 0f) {
            setEmpty(true)
            return
        }
        setEmpty(false)
        chartDrawer?.setData(incomeBeans)
    }

    /**
     * Swaps the empty view and the chart. The title bar hides some of its parts when empty and
     * restores them when data shows.
     */
    private fun setEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyView.visibility = View.VISIBLE
            binding.chart.visibility = View.GONE
            binding.titleBar.hideForEmpty()
        } else {
            binding.emptyView.visibility = View.GONE
            binding.chart.visibility = View.VISIBLE
            binding.titleBar.restoreVisibilityTags()
        }
    }

    override fun onInitView() {
        // The module name kept by the base class for this card.
        sensorModeName = "历史收益"
    }

    /**
     * Runs on every skin change and on every counter change.
     */
    fun applySkinColors() {
        StockDetailUtils.setModuleBackground(this)
        // 100dp is converted to pixels and used as the corner radius of both switch backgrounds.
        val radius = DensityUtils.dp2px(100f)
        // The selected-pill colour depends on accountService.isDarkMode(): text_color_3 when it
        // is true, front_bg_color_1 otherwise. Both pills are fully rounded, since the 100dp
        // radius exceeds the view height.
        if (accountService.isDarkMode()) {
            // The first drawable has no stroke; the second is outlined in line_color.
            binding.switchIndicator.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(
                    R.color.front_bg_color,
                    radius.toFloat(),
                    0,
                    1.0f
                ),
                ShapeDrawables.createSolidDrawable(
                    R.color.text_color_3,
                    radius.toFloat(),
                    R.color.line_color,
                    1.0f
                )
            )
        } else {
            binding.switchIndicator.setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(
                    R.color.front_bg_color,
                    radius.toFloat(),
                    0,
                    1.0f
                ),
                ShapeDrawables.createSolidDrawable(
                    R.color.front_bg_color_1,
                    radius.toFloat(),
                    R.color.line_color,
                    1.0f
                )
            )
        }
    }

    /**
     * The base skin work runs first, then this view's own switch colours.
     */
    override fun applySkin() {
        super.applySkin()
        applySkinColors()
    }

    /**
     * These title-bar buttons are hidden while the card is captured for sharing.
     */
    override fun getShareHideViews(): List<View> {
        return binding.titleBar.needHideBtnViews
    }

    /**
     * Colours are refreshed before the stockDetail null check, so they update even when no detail
     * has arrived yet.
     */
    override fun onCounterIdChanged(counterId: String) {
        applySkinColors()
        stockDetail ?: return
        this.counterId = stockDetail?.counter_id
        setData(this.counterId)
    }

    fun initView() {
        // initView runs once, from the init block.
        StockDetailUtils.setDefaultEmptyPadding(binding.emptyView)
        val title = context.getString(R.string.stock_detail_title_history_return)
        binding.titleBar.init(
            title,
            true,
            true,
            false,
            object : CommonStockTitleBarView.OnTitleBarClickListener {
                override fun onShareClick() {
                    shareStockDetail()
                }

                // Intentionally left with no action.
                override fun onMoreClick() {

                }

                override fun onTipsClick() {
                    // Built once, then reused on later clicks.
                    if (dialog == null) {
                        dialog = StockDetailUtils.createTipsDialog(
                            context,
                            context.getString(R.string.stock_detail_history_income_tips)
                        )
                    }
                    dialog?.show(context)
                }
            })
        // The drawer is set on the chart here, and updateReturnValues later hands it the beans
        // through setData.
        chartDrawer = ContrastBarChart()
        binding.chart.setDrawProxy(chartDrawer!!)

        // Initialize switch components
        setupSwitch()
    }

    /**
     * A null counterId skips loading. On failure the empty view is shown, but incomeData keeps any
     * earlier result.
     */
    fun setData(counterId: String? = null) {
        counterId?.let {
            viewModel?.loadHistoryIncome(it, { data ->
                incomeData = data

                // The current selectedTab and currentMode are used, so switches made while loading
                // apply to the new data.
                updateReturnValues()
            }, {
                setEmpty(true)
            })
        }
    }


}
