/*
 * Shows two historical return charts for a stock, with legend titles, change-rate labels and
 * arrows, or an empty view when there is no data. Callers pass a list and a metric type to
 * setData. setData stores the list, sets the empty state, picks the legend texts and dot colors
 * for that type, and binds the first two entries to the left and right charts. The stored list is
 * shared by chart binding, by skin changes (applySkin rebinds so chart colors follow the skin) and
 * by legend clicks, which open a tips dialog on that list. Legend clicks are wired only for the
 * five keys other than "share".
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailHistoryReturnChartViewBinding
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import helper.ViewHelper
import appcontext.AppContextHolder
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

/**
 * 历史收益分红图表
 */
class StockDetailHistoryReturnChartView(context: Context, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Supplies the rise, fall and flat text colors used by updateChangeRate.
     */
    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Inflated and attached to this layout during construction, so it exists before the init block
     * calls initView.
     */
    private val binding: StockDetailHistoryReturnChartViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_detail_history_return_chart_view, this, true)
    /**
     * Selects the legend set in updateAnalysisTitles; it starts as "pe" so the view shows the P/E
     * legend texts before any data arrives.
     */
    private var metricType: String? = "pe"
    /**
     * Holds the last non-null list passed to setData; entry 0 drives the left chart, entry 1 the
     * right chart, and the whole list goes to the tips dialog.
     */
    private val incomeList = mutableListOf<StockHistoryIncomeBean>()


    /**
     * Property initializers run first in declaration order, so binding is ready when initView uses
     * it.
     */
    init {
        initView()
    }

    /**
     * A type outside the five handled keys matches no branch and leaves the previous titles, click
     * listeners and dot colors in place.
     */
    private fun updateAnalysisTitles() {
        when (metricType) {
            "pe" -> {
                setLegendTitles(AppContextHolder.getAppContext().getString(R.string.stock_detail_change_analyze),
                        AppContextHolder.getAppContext().getString(R.string.stock_detail_history_return_eps_change),
                        AppContextHolder.getAppContext().getString(R.string.market_stock_pe_ratio), true)
            }
            "pb" -> {
                setLegendTitles(AppContextHolder.getAppContext().getString(R.string.stock_detail_change_analyze),
                        AppContextHolder.getAppContext().getString(R.string.stock_detail_history_return_bps_change),
                        AppContextHolder.getAppContext().getString(R.string.market_stock_pb), true)
            }
            "ps" -> {
                setLegendTitles(AppContextHolder.getAppContext().getString(R.string.stock_detail_change_analyze),
                        AppContextHolder.getAppContext().getString(R.string.stock_detail_history_return_sps_change),
                        AppContextHolder.getAppContext().getString(R.string.market_stock_ps), true)
            }
            "share" -> {
                setLegendTitles(AppContextHolder.getAppContext().getString(R.string.stock_detail_history_return_dividend),
                        AppContextHolder.getAppContext().getString(R.string.stock_detail_history_return_cash_dividend),
                        AppContextHolder.getAppContext().getString(R.string.stock_detail_history_return_dividend_reinvestment), false)
            }
            "dvd_yld" -> {
                setLegendTitles(AppContextHolder.getAppContext().getString(R.string.stock_detail_change_analyze),
                        AppContextHolder.getAppContext().getString(R.string.market_stock_dvd_dps),
                        AppContextHolder.getAppContext().getString(R.string.market_stock_dvd_yld), true)
            }
        }
    }

    /**
     * Formats a percent change. For example, 3.5 gives "+3.5%" in the rise color with the arrow at
     * -14 degrees, -2.0 gives "-2.0%" in the fall color at 14 degrees, and exactly 0 gives "0" in
     * the flat color with no rotation.
     */
    private fun updateChangeRate(tvChangeRate: TextView, arrowView: View, value: Float) {
        tvChangeRate.text = if (value > 0) "+${value}%" else if (value < 0) "${value}%" else "0"
        tvChangeRate.setTextColor(if (value > 0) accountService.getRiseColor() else if (value < 0) accountService.getFallColor() else accountService.getFlatColor())
        arrowView.rotation = if (value > 0) -14f else if (value < 0) 14f else 0f
    }

    /**
     * A null dataList keeps the previously stored list, so passing only a new type re-titles and
     * rebinds the old data; an empty list clears it and shows the empty view.
     */
    fun setData(dataList: List<StockHistoryIncomeBean>? = null, type: String? = "pe") {
        metricType = type
        dataList?.let {
            incomeList.clear()
            incomeList.addAll(it)
        }
        // The empty state is taken from the stored list, not from the argument, so it matches what
        // bindCharts will draw.
        setEmpty(CollectionUtils.isEmpty(incomeList))
        updateAnalysisTitles()
        // With no data, the charts keep their old contents but stay hidden behind the empty view.
        if (!CollectionUtils.isEmpty(incomeList)) {
            bindCharts()
        }

    }

    /**
     * Without tips ("share"), legend clicks are removed and the dots use pink and gold. With tips,
     * clicks go to onClick and the dots use peach-pink and blue, the same colors bindCharts gives
     * the left and right charts.
     */
    private fun setLegendTitles(title: String, legend1: String, legend2: String, showTips: Boolean) {
        binding.fifthValueTv.text = title
        binding.thirdValueTv.text = legend1
        binding.fourthValueTv.text = legend2
        if (!showTips) {
            binding.thirdValueTv.setOnClickListener(null)
            binding.fourthValueTv.setOnClickListener(null)
            binding.leftPointView.setColor(SkinCompatResources.getColor(context, R.color.color_pink_100))
            binding.rightPointView.setColor(SkinCompatResources.getColor(context, R.color.color_gold_100))
        } else {
            binding.thirdValueTv.setOnClickListener(this)
            binding.fourthValueTv.setOnClickListener(this)
            binding.leftPointView.setColor(SkinCompatResources.getColor(context, R.color.color_peach_pink_100))
            binding.rightPointView.setColor(SkinCompatResources.getColor(context, R.color.color_blue_100))
        }
    }

    private fun setEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyView.visibility = View.VISIBLE
            binding.leftChart.visibility = View.GONE
            binding.rightChart.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.leftChart.visibility = View.VISIBLE
            binding.rightChart.visibility = View.VISIBLE
        }
    }

    /**
     * Binds at most two entries. A one-item list leaves the right chart and its labels as they
     * were, and later entries are ignored. Each call builds a new StockIncomeChart with the color
     * read from the current skin.
     */
    private fun bindCharts() {
        incomeList.getOrNull(0)?.let {
            val color = SkinCompatResources.getColor(context, R.color.color_peach_pink_100)
            StockIncomeChart(binding.leftChart, color).bindData(it)
            updateChangeRate(binding.firstValueTv, binding.leftArrowView, it.value)
        }
        incomeList.getOrNull(1)?.let {
            val color = SkinCompatResources.getColor(context, R.color.color_blue_100)
            StockIncomeChart(binding.rightChart, color).bindData(it)
            updateChangeRate(binding.secondValueTv, binding.rightArrowView, it.value)
        }

    }

    /**
     * Rebinding lets the charts take the new skin colors, which bindCharts reads on every call;
     * with an empty list nothing is rebound.
     */
    override fun applySkin() {
        super.applySkin()
        bindCharts()
    }

    /**
     * Also run from init, while metricType is still "pe" and incomeList is empty.
     */
    fun initView() {
        StockDetailUtils.setDefaultEmptyPadding(binding.emptyView)
        ViewHelper.applyTitleStyle(binding.fifthValueTv)
        updateAnalysisTitles()
    }

    override fun onClick(v: View?) {
        // Drops clicks that ClickThrottle reports as too fast, and clicks made when there is no
        // data for the dialog to explain.
        if (ClickThrottle.isFastClick() || CollectionUtils.isEmpty(incomeList)) {
            return
        }
        // the second legend opens the tips at index 1, any other at index 0
        val index = if (v?.id == R.id.tv_index_2) 1 else 0
        StockDetailUtils.showReturnTipsDialog(context, incomeList, index)
    }


}
