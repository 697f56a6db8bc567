/*
 * Shows a stock's performance forecast as a grade view, a chart and a detail row for one forecast
 * entry. loadForecast stores the caller's empty callback, binds the grade view and hands the
 * detail to the base class, and then loadData fetches forecasts through the activity's view model.
 * The results fill forecastBeans, which feeds both the chart and the detail row. The newest entry
 * is shown by default, and the chart listener swaps in the entry the user selects. Chart data is
 * pushed at load time only when the view is visible; otherwise renderChartOnce does it later.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewStockPerformanceForecastBinding
import com.melritec.market.mvp.ui.widget.chart.ForecastChartView
import com.melritec.market.mvvm.entity.StockPerformanceForecastBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class StockDetailPerformanceForecastView : BaseStockDetailView {

    private val binding: MarketViewStockPerformanceForecastBinding
    private val forecastBeans = mutableListOf<StockPerformanceForecastBean>()
    private var counterId: String? = null
    private var drawProxy: ForecastChartView? = null
    private val accountService: AccountService =
        RouterTable.openAccountService().route().target() as AccountService
    private var viewModel: StockDetailDataViewModel? = null
    /**
     * Set by renderChartOnce so that later calls do not push the list to the chart again; the
     * visible path in loadData leaves it unchanged.
     */
    private var dataLoaded2 = false
    private var emptyCallback: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_stock_performance_forecast, this, true)
        initView()
        // The view model is scoped to the hosting activity. In any other context it stays null,
        // and loadData then fetches nothing and never calls the empty callback.
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
    }

    private fun initView() {
        // isNewUser swaps the rise and fall colours: new users get a red up icon and a green down
        // arrow, and others get the reverse. The two point views swap orange and cyan in the same
        // way.
        binding.highIconText.setCompoundDrawablesWithIntrinsicBounds(
                SkinCompatResources.getDrawable(context, if (accountService.isNewUser) R.mipmap.market_icon_forecast_up_red else R.mipmap.market_icon_forecast_up_green),
                null, null, null
        )
        binding.lowIconText.setCompoundDrawablesWithIntrinsicBounds(
                SkinCompatResources.getDrawable(context, if (accountService.isNewUser) R.mipmap.common_ic_down_green_arrow else R.mipmap.common_ic_down_red_arrow), null, null, null)

        binding.pointView1.setColor(SkinCompatResources.getColor(context, if (accountService.isNewUser) R.color.color_orange_100 else R.color.color_cyan_100))
        binding.pointView4.setColor(SkinCompatResources.getColor(context, if (accountService.isNewUser) R.color.color_cyan_100 else R.color.color_orange_100))

        ViewHelper.gone(binding.forecastTitle)
        drawProxy = ForecastChartView(context)
        binding.minutesChart.setDrawProxy(drawProxy!!)
        drawProxy?.setListener(object : ForecastChartView.ForecastChartListener {
            override fun onStateChanged(state: Int) {
                // state 2: show the latest forecast again
                if (state == 2 && !CollectionUtils.isEmpty(forecastBeans)) {
                    bindForecastItem(forecastBeans.last())
                }
            }

            override fun onItemSelected(bean: StockPerformanceForecastBean?) {
                bindForecastItem(bean)
            }
        })
        StockDetailUtils.setDefaultEmptyPadding(binding.dataEmptyView)
    }

    /**
     * Removing the listener also turns off chart gestures. After that, the chart no longer rebinds
     * the detail row on state changes or selection.
     */
    fun clearDragCallback() {
        setDragCallback(null)
    }

    private fun setDragCallback(dragCallback: ForecastChartView.ForecastChartListener?) {
        drawProxy?.setListener(dragCallback)
        drawProxy?.setGestureEnabled(dragCallback != null)
    }

    fun loadForecast(detail: StockDetail?, listener: ((Boolean) -> Unit)) {
        this.emptyCallback = listener
        this.counterId = detail?.counter_id
        bindStockDetail(detail)
        // setStockDetail must run before loadData, because loadData reads the id from stockDetail
        // and not from its argument.
        setStockDetail(detail)
        loadData(counterId ?: "")
    }

    private fun bindStockDetail(stockDetail: StockDetail?) {
        if (stockDetail == null) {
            return
        }
        binding.gradeView.setStockDetail(stockDetail)
        binding.gradeView.loadGradeData(stockDetail.counter_id) { }
    }

    fun renderChartOnce() {
        // Pushes data only the first time forecasts exist, for the case where loadData skipped the
        // chart because the view was not visible.
        if (!CollectionUtils.isEmpty(forecastBeans) && !dataLoaded2) {
            drawProxy?.setData(forecastBeans)
            dataLoaded2 = true
        }
    }

    override fun loadData(it: String) {
        counterId = stockDetail?.counter_id
        viewModel?.loadPerformanceForecast(counterId, { forecast ->
            forecastBeans.clear()
            forecastBeans.addAll(forecast)

            val empty = CollectionUtils.isEmpty(forecastBeans)
            setEmpty(empty)
            if (!empty) {
                bindForecastItem(forecastBeans.last())
                if (visibility == View.VISIBLE) {
                    drawProxy?.setData(forecastBeans)
                }
            }
            emptyCallback?.invoke(empty)
        }, {
            // On failure, the title that initView hid gets the no-data text, and the caller is
            // told the section is empty.
            binding.forecastTitle.text = context?.getString(R.string.common_no_data)
            setEmpty(true)
            emptyCallback?.invoke(true)
        }, lifecycleOwner)
    }

    private fun setEmpty(empty: Boolean) {
        binding.setDataEmpty(empty)
    }

    fun bindForecastItem(bean: StockPerformanceForecastBean?) {
        // A null bean leaves the current row and title unchanged. The title's currency comes from
        // the counter id that loadForecast or loadData stored.
        if (bean != null) {
            binding.item = bean
            binding.forecastTitle.text = context?.getString(R.string.market_stock_performance_forecast_per_share, StockMarketUtils.getCurrencyCode(counterId))
        }
    }
}
